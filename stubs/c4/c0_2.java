package c4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsapi.LoadFailure;
import app.ads.render.LoadResult;
import app.ads.render.rt;

/**
 * Stand-in for the ads SDK's native ad loader. Nothing goes to a network: a load for an ad unit
 * hands the listener the asked number of ads, each with no assets, on the main thread; a load
 * without an ad unit fails as an invalid request.
 */
public class c0_2 {
    public final String adUnitId;
    public j4.LoadedAd.OnLoadedListener onLoaded;
    public v3.c_2 adListener;

    public c0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Takes the native ad options, which ads with no assets leave unused. */
    public void P0(rt options) throws RemoteException {
    }

    /** Loads count ads for the request. */
    public void s3(z3_2 request, final int count) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (adListener != null) {
                        adListener.c(new LoadFailure(1));
                    }
                    return;
                }
                for (int i = 0; i < count; i++) {
                    onLoaded.onLoaded(new LoadResult(adListener));
                }
                if (adListener != null) {
                    adListener.e();
                }
            }
        });
    }
}
