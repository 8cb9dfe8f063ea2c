/*
 * Click handler for the side menu's privacy entry. It records the tap in analytics, opens the
 * privacy policy address from the string resources through an ACTION_VIEW intent, and closes the
 * menu.
 */
package r6;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.activity.MainActivity;

/**
 * Logs a "Privacy" event tagged "menu", opens the privacy policy page, then closes the side menu.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "menu");
        FirebaseAnalytics.getInstance(this.activity).a(bundle, "Privacy");
        // Reading the address from a string resource allows it to differ by locale or build
        // without changing this code.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.privacy_policy_url))));
        // The menu is hidden after the launch request, so it is already closed when the user comes
        // back from the policy page.
        this.activity.hideMenu();
    }
}
