package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import j4.LoadedAd;
import kb.ProxyAdapter;

/**
 * Waits for the recycler to go idle, then queues the ad and has the row at the position stored for
 * its index rebound.
 */
public final class ScrollRetryTask implements Runnable {
    public final AdManager holder;
    public final RecyclerView recycler;
    public final LoadedAd request;
    public final int index;
    public final ProxyAdapter source;

    @Override
    public final void run() {
        this.holder.getClass();
        try {
            // Reposts every 5 ms, with no retry limit, while a layout runs or the scroll state is
            // not idle (0).
            if (this.recycler.isComputingLayout() || this.recycler.getScrollState() != 0) {
                RecyclerView recyclerView = this.recycler;
                recyclerView.postDelayed(new ScrollRetryTask(this.holder, recyclerView, this.request, this.index, this.source), 5L);
                return;
            }
            // Queued before the position check, so the request is kept even when pendingItems has
            // no entry for this index.
            this.holder.pendingCallbacks.add(this.request);
            if (AdConfig.pendingItems.size() > this.index) {
                if (this.source.getItemCount() > ((Integer) AdConfig.pendingItems.get(this.index)).intValue()) {
                    int intValue = ((Integer) AdConfig.pendingItems.get(this.index)).intValue();
                    this.source.notifyItemChanged(intValue);
                } else {
                    // The adapter is still shorter than the target position, so ScrollPollTask
                    // takes over and checks every 2 s.
                    this.recycler.postDelayed(new ScrollPollTask(this.holder, this.recycler, this.index, this.source), 2000L);
                }
            }
        } catch (Exception unused) {
        }
    }

    public ScrollRetryTask(AdManager adManager, RecyclerView recyclerView, LoadedAd request, int i, ProxyAdapter proxyAdapter) {
        this.holder = adManager;
        this.recycler = recyclerView;
        this.request = request;
        this.index = i;
        this.source = proxyAdapter;
    }
}
