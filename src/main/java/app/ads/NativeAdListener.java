package app.ads;

import app.ads.render.LoadResult;

public final class NativeAdListener implements j4.LoadedAd.OnLoadedListener {
    public final AdManager holder;

    @Override
    public final void onLoaded(LoadResult ad) {
        // Kept as the startup ad; any earlier ad it replaces is destroyed first.
        if (holder.nativeAd != null) holder.nativeAd.a();
        holder.nativeAd = ad;
    }

    public NativeAdListener(AdManager adManager) {
        this.holder = adManager;
    }
}
