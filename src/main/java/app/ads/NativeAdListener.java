package app.ads;

import app.ads.render.LoadResult;

public final class NativeAdListener implements j4.LoadedAd.OnLoadedListener {
    public final AdManager adManager;

    @Override
    public final void onLoaded(LoadResult ad) {
        // Kept as the startup ad; any earlier ad it replaces is destroyed first.
        if (adManager.nativeAd != null) adManager.nativeAd.a();
        adManager.nativeAd = ad;
    }

    public NativeAdListener(AdManager adManager) {
        this.adManager = adManager;
    }
}
