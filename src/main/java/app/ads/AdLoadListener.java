package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.render.LoadResult;
import kb.ProxyAdapter;

public final class AdLoadListener implements j4.LoadedAd.OnLoadedListener {
    public final AdManager holder;
    public final ProxyAdapter source;
    public final RecyclerView list;

    @Override
    public final void onLoaded(LoadResult request) {
        AdManager adManager = this.holder;
        ProxyAdapter proxyAdapter = this.source;
        RecyclerView recyclerView = this.list;
        // The counter is read before it is incremented, so the first load uses index 0 and the
        // next uses 1. That index selects an entry in AdConfig.pendingItems.
        int i = AdManager.adShowCounter;
        adManager.getClass();
        // Posted after 5 ms; ScrollRetryTask keeps reposting itself until the list is idle.
        recyclerView.postDelayed(new ScrollRetryTask(adManager, recyclerView, request, i, proxyAdapter), 5L);
        AdManager.adShowCounter++;
    }

    public AdLoadListener(AdManager adManager, ProxyAdapter proxyAdapter, RecyclerView recyclerView) {
        this.holder = adManager;
        this.source = proxyAdapter;
        this.list = recyclerView;
    }
}
