package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.render.LoadResult;
import kb.ProxyAdapter;

public final class AdLoadListener implements j4.LoadedAd.OnLoadedListener {
    public final AdManager adManager;
    public final ProxyAdapter adapter;
    public final RecyclerView recycler;

    @Override
    public final void onLoaded(LoadResult ad) {
        // The counter is read before it is incremented, so the first load uses index 0 and the
        // next uses 1. That index selects an entry in AdConfig.nativeAdPlaces.
        int adIndex = AdManager.adShowCounter;
        adManager.getClass();
        // Posted after 5 ms; ScrollRetryTask keeps reposting itself until the list is idle.
        recycler.postDelayed(new ScrollRetryTask(adManager, recycler, ad, adIndex, adapter), 5L);
        AdManager.adShowCounter++;
    }

    public AdLoadListener(AdManager adManager, ProxyAdapter proxyAdapter, RecyclerView recyclerView) {
        this.adManager = adManager;
        this.adapter = proxyAdapter;
        this.recycler = recyclerView;
    }
}
