package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import kb.ProxyAdapter;

/**
 * Polls every 2 s until the recycler is idle and the adapter holds the target position, then
 * has that row rebound once.
 */
public final class ScrollPollTask implements Runnable {
    public final AdManager adManager;
    public final RecyclerView recycler;
    public final int index;
    public final ProxyAdapter adapter;

    @Override
    public final void run() {
        this.adManager.getClass();
        try {
            // Reposts without limit while the list computes a layout or is scrolling.
            if (this.recycler.isComputingLayout() || this.recycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                this.recycler.postDelayed(new ScrollPollTask(this.adManager, this.recycler, this.index, this.adapter), 2000L);
            } else if (AdConfig.nativeAdPlaces.size() > this.index) {
                if (this.adapter.getItemCount() > ((Integer) AdConfig.nativeAdPlaces.get(this.index)).intValue()) {
                    this.adapter.notifyItemChanged(((Integer) AdConfig.nativeAdPlaces.get(this.index)).intValue());
                    return;
                }
                // The adapter is still too short, so it checks again in 2 s.
                this.recycler.postDelayed(new ScrollPollTask(this.adManager, this.recycler, this.index, this.adapter), 2000L);
            }
        } catch (Exception unused) {
        }
    }

    public ScrollPollTask(AdManager adManager, RecyclerView recyclerView, int index, ProxyAdapter proxyAdapter) {
        this.adManager = adManager;
        this.recycler = recyclerView;
        this.index = index;
        this.adapter = proxyAdapter;
    }
}
