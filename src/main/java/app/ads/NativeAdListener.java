package app.ads;

import app.ads.render.LoadResult;

public final class NativeAdListener implements j4.LoadedAd.OnLoadedListener {
    public final AdManager holder;

    @Override
    public final void onLoaded(LoadResult ad) {
        // Overwrites any earlier backup ad; nothing here destroys the earlier one.
        holder.backupNativeAd = ad;
    }

    public NativeAdListener(AdManager adManager) {
        this.holder = adManager;
    }
}
