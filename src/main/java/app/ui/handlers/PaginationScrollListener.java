/*
 * Drives endless loading of the home proxy list. On downward scrolls it copies the visible, total
 * and first-visible counts into the activity. When the end is near and the last page has finished,
 * it appends a loading row, advances the page index and asks for the next page. The homeListLoaded
 * flag blocks a second request until the response handler sets it again.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.api.models.Loading;

import kb.ProxyAdapter;

import org.weltadex.proxylist.ui.activity.MainActivity;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(MainActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward and zero scrolls never trigger a load.
        if (dy > 0) {
            this.activity.visibleItemCount = this.layoutManager.getChildCount();
            this.activity.totalItemCount = this.layoutManager.getItemCount();
            this.activity.firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
            MainActivity activity = this.activity;

            // Load the next page when close to the end of the list
            if (activity.homeListLoaded &&
                    activity.visibleItemCount + activity.firstVisibleItemPosition >= activity.totalItemCount - 2) {
                // Example: 5 visible rows starting at position 13 with 20 items gives 18, which
                // meets 20 - 2, so the next page is fetched.
                ProxyAdapter adapter = activity.homeAdapter;
                adapter.items.add(new Loading());
                // Only the single appended row, at the last index, is announced to the list.
                adapter.notifyItemRangeInserted(adapter.items.size() - 1, 1);

                // The flag is cleared before the request, so further scrolls cannot add a second
                // loading row.
                this.activity.homeListLoaded = false;
                this.activity.pageIndex++;
                // Each new page starts its retries from zero.
                this.activity.requestRetryCount = 0;
                MainActivity.loadProxies(this.activity);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
}
