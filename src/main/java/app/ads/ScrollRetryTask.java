package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import j4.LoadedAd;
import kb.ProxyAdapter;

/**
 * Waits for the recycler to go idle, then queues the ad and has the row at the position stored for
 * its index rebound.
 */
public final class ScrollRetryTask implements Runnable {
    public final AdManager adManager;
    public final RecyclerView recycler;
    public final LoadedAd ad;
    public final int index;
    public final ProxyAdapter adapter;

    @Override
    public final void run() {
        this.adManager.getClass();
        try {
            // Reposts every 5 ms, with no retry limit, while a layout runs or the scroll state is
            // not idle.
            if (this.recycler.isComputingLayout() || this.recycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                this.recycler.postDelayed(new ScrollRetryTask(this.adManager, this.recycler, this.ad, this.index, this.adapter), 5L);
                return;
            }
            // Queued before the position check, so the ad is kept even when nativeAdPlaces has
            // no entry for this index.
            this.adManager.listNativeAds.add(this.ad);
            if (AdConfig.nativeAdPlaces.size() > this.index) {
                if (this.adapter.getItemCount() > ((Integer) AdConfig.nativeAdPlaces.get(this.index)).intValue()) {
                    this.adapter.notifyItemChanged(((Integer) AdConfig.nativeAdPlaces.get(this.index)).intValue());
                } else {
                    // The adapter is still shorter than the target position, so ScrollPollTask
                    // takes over and checks every 2 s.
                    this.recycler.postDelayed(new ScrollPollTask(this.adManager, this.recycler, this.index, this.adapter), 2000L);
                }
            }
        } catch (Exception unused) {
        }
    }

    public ScrollRetryTask(AdManager adManager, RecyclerView recyclerView, LoadedAd ad, int index, ProxyAdapter proxyAdapter) {
        this.adManager = adManager;
        this.recycler = recyclerView;
        this.ad = ad;
        this.index = index;
        this.adapter = proxyAdapter;
    }
}
