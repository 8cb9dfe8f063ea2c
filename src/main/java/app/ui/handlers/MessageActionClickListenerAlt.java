/*
 * Runs a server message's action from the notice dialog. "org" dismisses the dialog and opens the
 * vending store for the target. "url" dismisses it and views the target as a link. Any message not
 * marked force is then dismissed as well.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.api.models.responses.ProxiesResponse;

import org.weltadex.proxylist.ui.activity.MainActivity;

public final class MessageActionClickListenerAlt implements View.OnClickListener {
    public final MainActivity activity;
    public final ProxiesResponse.Message message;

    public MessageActionClickListenerAlt(MainActivity activity,
                                         ProxiesResponse.Message message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // Actions are compared exactly and case-sensitively; a null action throws.
        if (this.message.getAction().equals("org")) {
            this.activity.noticeDialog.dismiss();
            this.activity.openVendingStore(this.message.getTarget());
        } else if (this.message.getAction().equals("url")) {
            this.activity.noticeDialog.dismiss();
            this.activity.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(this.message.getTarget())
                    )
            );
        }
        // Only a forced message with an action other than "org" or "url" keeps the dialog showing.
        if (!this.message.isForce()) {
            this.activity.noticeDialog.dismiss();
        }
    }
}
