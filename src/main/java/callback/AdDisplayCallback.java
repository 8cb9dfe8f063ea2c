package callback;

import org.weltadex.proxylist.manager.AppOpenManager;

/**
 * The app-open ad's content callback: it marks the ad as showing, and once the ad is dismissed or
 * fails to show, drops it and loads the next.
 */
public final class AdDisplayCallback extends c1.a_2 {
    public final AppOpenManager manager;

    public AdDisplayCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void f() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void c() {
        // The ad is dropped before loadAd, so no old ad is held while the next loads.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void d() {
        // Handled like c(): drop the ad, clear the flag, load the next.
        c();
    }
}
