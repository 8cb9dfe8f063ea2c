/*
 * Handles the action button on a server message shown in the notice dialog. An "org" action opens
 * the vending store for the target, and a "url" action opens the target as a link. After any
 * action, a non-forced message closes the dialog.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.api.models.responses.ProxiesResponse;

import org.weltadex.proxylist.ui.activity.MainActivity;

public final class MessageActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ProxiesResponse.Message message;

    public MessageActionClickListener(MainActivity activity, ProxiesResponse.Message message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        ProxiesResponse.Message message = this.message;

        // getAction() must not be null here, or equals throws before any dismiss.
        if (message.getAction().equals("org")) {
            activity.noticeDialog.dismiss();
            activity.openVendingStore(message.getTarget());
        } else if (message.getAction().equals("url")) {
            activity.noticeDialog.dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getTarget())));
        }
        // A forced message with an unknown action leaves the dialog open.
        if (!message.isForce()) {
            activity.noticeDialog.dismiss();
        }
    }
}
