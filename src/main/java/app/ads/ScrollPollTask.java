package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import kb.ProxyAdapter;

/**
 * Polls every 2 s until the recycler is idle and the adapter holds the target position, then
 * has that row rebound once.
 */
public final class ScrollPollTask implements Runnable {
    public final AdManager holder;
    public final RecyclerView recycler;
    public final int index;
    public final ProxyAdapter source;

    @Override
    public final void run() {
        this.holder.getClass();
        try {
            // Reposts without limit while the list computes a layout or is scrolling.
            if (this.recycler.isComputingLayout() || this.recycler.getScrollState() != 0) {
                RecyclerView recyclerView = this.recycler;
                recyclerView.postDelayed(new ScrollPollTask(this.holder, recyclerView, this.index, this.source), 2000L);
            } else if (AdConfig.pendingItems.size() > this.index) {
                if (this.source.getItemCount() > ((Integer) AdConfig.pendingItems.get(this.index)).intValue()) {
                    int intValue = ((Integer) AdConfig.pendingItems.get(this.index)).intValue();
                    this.source.notifyItemChanged(intValue);
                    return;
                }
                // The adapter is still too short, so it checks again in 2 s.
                RecyclerView recyclerView2 = this.recycler;
                recyclerView2.postDelayed(new ScrollPollTask(this.holder, recyclerView2, this.index, this.source), 2000L);
            }
        } catch (Exception unused) {
        }
    }

    public ScrollPollTask(AdManager adManager, RecyclerView recyclerView, int i, ProxyAdapter proxyAdapter) {
        this.holder = adManager;
        this.recycler = recyclerView;
        this.index = i;
        this.source = proxyAdapter;
    }
}
