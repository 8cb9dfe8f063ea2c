package client;

import android.content.Context;

import listener.AdsInitListener;

/** Stand-in for the ads SDK's start run off the calling thread; the listener is already queued, so it is not kept. */
public class BackgroundInitTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;

    public BackgroundInitTask(MobileAdsSettingManager manager, Context context, AdsInitListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
