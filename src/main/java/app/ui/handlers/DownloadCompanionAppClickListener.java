package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.weltadex.proxylist.ui.activity.MainActivity;

/**
 * Logs a "Download" event for "weltadex", opens the store page for that companion package, then
 * closes the menu.
 */
public final class DownloadCompanionAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DownloadCompanionAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "weltadex");
        FirebaseAnalytics.getInstance(this.activity).a(bundle, "Download");
        this.activity.openMarketPage("org.weltadex.messenger");
        this.activity.hideMenu();
    }
}
