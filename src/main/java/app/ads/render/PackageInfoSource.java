package app.ads.render;

import android.content.pm.PackageInfo;

/**
 * Provides package information through a task submitted to the dispatcher.
 */
public final class PackageInfoSource implements PackageInfoProvider {
    public final PackageInfo packageInfo;
    public final DispatchService dispatcher;
    public final support.InfoSource signatureInfo;
    public final SchedulerSource prefs;

    public PackageInfoSource(Dispatcher dispatcher, SchedulerSource prefs, PackageInfo packageInfo, support.DefaultInfoSource signatureInfo) {
        this.dispatcher = dispatcher;
        this.prefs = prefs;
        this.packageInfo = packageInfo;
        this.signatureInfo = signatureInfo;
    }

    /** Submits the package info task to the dispatcher and returns its result -> {@link PendingResult}. */
    @Override
    public final PendingResult fetch() {
        // The task receives this source, so it can read the package info and signature info when
        // it runs on the dispatcher.
        return this.dispatcher.submit(new PackageInfoTask(0, this));
    }

    @Override
    public final int getId() {
        // Fixed identifier 26 for this provider.
        return 26;
    }
}
