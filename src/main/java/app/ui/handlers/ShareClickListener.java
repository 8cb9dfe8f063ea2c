/*
 * Menu click handler that logs a "share" analytics event tagged "menu". It then offers a
 * plain-text share of a fixed promotional line plus the configured share text through the system
 * chooser, and finally closes the menu.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.weltadex.proxylist.ui.activity.MainActivity;

import app.ads.PrefsUtil;

public final class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "menu");
        FirebaseAnalytics.getInstance(this.activity).a(bundle, "share");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The message is one code point, the fixed sentence, a blank line, then the text from
        // PrefsUtil.getShareText().
        intent.putExtra(Intent.EXTRA_TEXT, new StringBuilder()
                .append(Character.toChars(9989))
                .append(" Fast and reliable telegram proxylist from QuickRelay Application")
                .append("\n\n")
                .append(PrefsUtil.getShareText())
                .toString());
        intent.setType("text/plain");
        // The chooser is titled "Share proxylist" and lets the user pick a target app each time;
        // the menu is hidden once it is launched.
        this.activity.startActivity(Intent.createChooser(intent, "Share proxylist"));
        this.activity.hideMenu();
    }
}
