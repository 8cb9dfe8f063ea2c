/*
 * Handles the cancel button of a feedback view. It logs a "feedback" analytics event whose item
 * name is "cancel", sets delayed_feedback in the default preferences, and removes the view from
 * its container.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.weltadex.proxylist.ui.activity.MainActivity;
import org.weltadex.proxylist.ui.view.ParentView;

public final class FeedbackCancelListener implements View.OnClickListener {

    public final MainActivity activity;
    public final ViewGroup container;
    public final View view;

    public FeedbackCancelListener(MainActivity activity, ParentView container, View view) {
        this.activity = activity;
        this.container = container;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "cancel");
        analytics.a(bundle, "feedback");
        // Stored in the default SharedPreferences returned by PrefsUtil.getPrefs, so code that
        // reads this flag must use that same file.
        PrefsUtil.getPrefs().edit().putBoolean("delayed_feedback", true).apply();
        container.removeView(view);
    }
}
