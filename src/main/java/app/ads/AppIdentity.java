package app.ads;

import org.weltadex.proxylist.ApplicationLoader;

/** The running app's identity: its package name, read at run time. */
public final class AppIdentity {
    @Override
    public final String toString() {
        // Read on every call, so appContext must already be set.
        return ApplicationLoader.appContext.getPackageName();
    }
}
