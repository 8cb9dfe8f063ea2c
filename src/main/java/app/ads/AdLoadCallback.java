package app.ads;

import android.app.Activity;

import app.ads.render.LoadResult;

/**
 * Keeps one loaded ad result on the manager, tied to the given activity's lifetime.
 */
public final class AdLoadCallback implements j4.LoadedAd.OnLoadedListener {
    public final AdManager adManager;
    public final Activity activity;

    @Override
    public final void onLoaded(LoadResult result) {
        // A result arriving after the activity is gone is released instead of kept
        if (activity.isDestroyed()) {
            result.destroy();
        } else {
            // Replaces any earlier nativeAd, which is destroyed first.
            if (adManager.nativeAd != null) adManager.nativeAd.a();
            adManager.nativeAd = result;
        }
    }

    public AdLoadCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }
}
