package appopen;

import android.app.Activity;
import android.content.Context;

import adsapi.AdLoadListener;
import adsapi.LoadFailure;

/** Stand-in for the ads SDK's app-open ad: a full-screen ad (f4.a_2) loaded and shown the same way. */
public class StartupAd extends f4.a_2 {
    public static void load(Context context, String adUnitId, AdLoadListener request, LoadCallback callback) {
        // Context and request are ignored here, unlike the SDK's load.
        deliver(adUnitId, callback, new StartupAd());
    }

    public void setContentCallback(c1.a_2 callback) {
        c(callback);
    }

    public void show(Activity activity) {
        e(activity);
    }

    /** The load callback (f4.b_2) under its other names. */
    public abstract static class LoadCallback extends f4.b_2 {
        public abstract void onLoaded(Object ad);

        public abstract void onFailedToLoad(LoadFailure error);

        @Override
        public final void m(Object ad) {
            onLoaded(ad);
        }

        @Override
        public final void k(v3.k_2 error) {
            onFailedToLoad((LoadFailure) error);
        }
    }
}
