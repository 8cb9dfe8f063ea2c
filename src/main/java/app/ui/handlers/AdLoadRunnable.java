/*
 * Runs the start-up ad step for the loading screen. When open-app ads are enabled and the start-up
 * interstitial preference allows it, the stored ad type is read and decides the path: a native ad
 * load or a backup interstitial from the shared AdManager. The native path hands that shared
 * manager to its listener.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.RemoteException;

import c4.p3_2;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.NativeAdListener;
import app.ads.PrefsUtil;
import app.util.AdTypeHelper;

import app.ads.render.rt;
import app.ads.render.s90;

import org.weltadex.proxylist.ApplicationLoader;
import org.weltadex.proxylist.ui.activity.LoadingActivity;

public final class AdLoadRunnable implements Runnable {
    public final LoadingActivity activity;

    public AdLoadRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoadingActivity activity = this.activity;

        // Both checks must pass, or nothing is loaded at all.
        if (AdConfig.showOpenAppAds && PrefsUtil.shouldShowStartUpInterstitial()) {
            AdManager adManager = AdManager.instance;
            // The stored "appOpenAdType" index selects an entry from getAdTypes(4). An index outside
            // that array throws here, and a missing preference reads as 0.
            int adType = AdTypeHelper.parseType(AdTypeHelper.getAdTypes(4)[ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).getInt("appOpenAdType", 0)]);

            // Only types 1 and 2 lead to a load; any other parsed type returns quietly with no ad
            // requested.
            if (adType != 1 && adType != 2)
                return;

            // Native ad
            if (adType == 1) {
                // The loader is built against the activity and the native ad unit id from
                // AdConfig.
                v3.d_2.a_2 builder = new v3.d_2.a_2(activity, AdConfig.nativeAdUnitId);
                builder.b(new NativeAdListener(adManager));
                v3.r_2.a_2 optionsBuilder = new v3.r_2.a_2();
                optionsBuilder.a = true;
                optionsBuilder.b = false;
                v3.r_2 options = new v3.r_2(optionsBuilder);

                try {
                    // A RemoteException while setting the options is only logged; the loader is
                    // still built and the load still starts below.
                    builder.b.P0(new rt(4, false, -1, false, 3, new p3_2(options), true, 2));
                } catch (RemoteException remoteException) {
                    s90.h("Failed to specify native ad options", remoteException);
                }

                v3.d_2 adLoader = builder.a();
                // The load starts right away, so this runnable must run with a live activity.
                adLoader.a(new v3.e_2(new v3.e_2.a_2()));
            } else {
                // Backup interstitial
                adManager.loadBackupInterstitial(activity, 0);
            }
        }
    }
}
