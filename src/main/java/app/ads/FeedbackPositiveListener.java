/*
 * Handles the positive answer on the feedback view. It logs a "feedback" analytics event tagged
 * "positive", takes the feedback view out of its container, then passes the activity and container
 * to AppUtils.rateApp.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.weltadex.proxylist.ui.activity.MainActivity;
import org.weltadex.proxylist.ui.view.ParentView;

/**
 * "Yes" in the feedback view: closes it and rates the app.
 */
public final class FeedbackPositiveListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ParentView container;
    public final View view;

    public FeedbackPositiveListener(MainActivity activity, ParentView container, View view) {
        this.activity = activity;
        this.container = container;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "positive");
        FirebaseAnalytics.getInstance(activity).a(bundle, "feedback");
        // The feedback view is removed first, so it is already gone from the container when
        // AppUtils.rateApp receives that container.
        container.removeView(view);
        AppUtils.rateApp(activity, container);
    }
}
