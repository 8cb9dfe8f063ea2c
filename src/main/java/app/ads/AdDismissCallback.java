/*
 * Callback that AdManager.maybeShowAd registers on a cached interstitial. Both c and d clear the
 * manager's interstitial and run the caller's continuation. When adFrequency is 1, they also start
 * loading the next ad of the configured type, so one is ready for the next call.
 */
package app.ads;

import android.app.Activity;

import org.weltadex.proxylist.ui.activity.MainActivity;

public final class AdDismissCallback extends c1.a_2 {

    public final AdManager adManager;
    public final Runnable onDismiss;
    public final Activity activity;

    public AdDismissCallback(AdManager adManager, Runnable onDismiss, MainActivity activity) {
        this.adManager = adManager;
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    @Override
    public void c() {
        // Clearing the field first lets loadInterstitial below pass its interstitialAd == null
        // check; with the old ad still set, no new load would start.
        adManager.interstitialAd = null;
        if (onDismiss != null) {
            onDismiss.run();
        }
        if (AdConfig.adFrequency == 1) {
            if (AdConfig.adType == 3) {
                adManager.loadInterstitial(activity, 0);
            } else if (AdConfig.adType == 2) {
                adManager.loadNativeAd(activity);
            }
        }
    }

    @Override
    public void d() {
        adManager.interstitialAd = null;
        if (onDismiss != null) {
            onDismiss.run();
        }
        if (AdConfig.adFrequency == 1) {
            if (AdConfig.adType == 3) {
                adManager.loadInterstitial(activity, 0);
            } else if (AdConfig.adType == 2) {
                adManager.loadNativeAd(activity);
            }
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }
}
