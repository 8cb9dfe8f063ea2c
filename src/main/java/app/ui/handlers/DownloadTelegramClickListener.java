/*
 * Menu click handler: logs a "Download" analytics event tagged "telegram", opens the store page
 * for the Telegram package through the main activity, then closes the menu.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.weltadex.proxylist.ui.activity.MainActivity;

public final class DownloadTelegramClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DownloadTelegramClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "telegram");
        FirebaseAnalytics.getInstance(this.activity).a(bundle, "Download");
        // The menu is hidden only after the store page is requested.
        this.activity.openMarketPage("org.telegram.messenger");
        this.activity.hideMenu();
    }
}
