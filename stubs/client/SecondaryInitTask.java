package client;

import android.content.Context;

import listener.AdsInitListener;

/** Stand-in: the ads SDK's start task (BackgroundInitTask) as run on the secondary executor. */
public final class SecondaryInitTask extends BackgroundInitTask {
    public SecondaryInitTask(MobileAdsSettingManager manager, Context context, AdsInitListener listener) {
        super(manager, context, listener);
    }
}
