/*
 * Menu click handler: logs a "Rate" analytics event tagged "menu", passes the activity and its
 * parent view to AppUtils.rateApp, then closes the menu.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.weltadex.proxylist.ui.activity.MainActivity;

import app.ads.AppUtils;

public final class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "menu");
        FirebaseAnalytics.getInstance(this.activity).a(bundle, "Rate");
        // The menu is hidden after the rating step returns.
        AppUtils.rateApp(this.activity, this.activity.parentView);
        this.activity.hideMenu();
    }
}
