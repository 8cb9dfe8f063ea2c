package f4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsapi.LoadFailure;
import v3.e_2;

/**
 * Stand-in for the ads SDK's interstitial (full-screen) ad. Nothing goes to a network: a load for
 * an ad unit delivers an ad on the main thread, a load without one fails as an invalid request.
 * Showing runs the content callback set by c() on the main thread: shown, impression and
 * dismissed, or failed to show when there is no live activity or the ad was shown before.
 */
public class a_2 {
    public c1.a_2 callback;
    public boolean shown;

    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        deliver(adUnitId, callback, new a_2());
    }

    /** Hands the ad, or an invalid-request error when there is no ad unit, to the callback. */
    protected static void deliver(final String adUnitId, final b_2 callback, final a_2 ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.k(new LoadFailure(1));
                } else {
                    callback.m(ad);
                }
            }
        });
    }

    /** Sets the content callback. */
    public void c(c1.a_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad in the activity. */
    public void e(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                c1.a_2 cb = callback;
                boolean live = activity != null && !activity.isFinishing() && !activity.isDestroyed();
                if (!live || shown) {
                    if (cb != null) {
                        cb.d();
                    }
                    return;
                }
                shown = true;
                if (cb != null) {
                    cb.f();
                    cb.e();
                    cb.c();
                }
            }
        });
    }
}
