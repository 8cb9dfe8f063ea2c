package app.ui.handlers;

import android.view.View;

import app.network.ApiClient;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.activity.LoadingActivity;

/**
 * Click handler that restarts proxy loading from the loading screen after a failed fetch.
 */
public final class LoadingFetchClickListener implements View.OnClickListener {
    public final LoadingActivity activity;
    public LoadingFetchClickListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoadingActivity activity = this.activity;
        // The retry counter restarts at zero so this manual retry gets a full set of automatic
        // retries.
        activity.retryCount = 0;
        activity.messageText.setText(this.activity.getString(R.string.FetchingTurboData));
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.retryButton.setVisibility(View.INVISIBLE);
        // The next server host is set before loadProxies so the new request does not reuse the
        // previous host.
        ApiClient.nextServerHost();
        this.activity.loadProxies();
    }
}
