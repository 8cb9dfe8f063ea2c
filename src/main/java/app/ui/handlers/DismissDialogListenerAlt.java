/*
 * Click handler that dismisses the main activity's notice dialog for any tapped view; noticeDialog
 * must be set first.
 */
package app.ui.handlers;

import android.view.View;

import org.weltadex.proxylist.ui.activity.MainActivity;

public final class DismissDialogListenerAlt implements View.OnClickListener {
    public final MainActivity activity;

    public DismissDialogListenerAlt(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.noticeDialog.dismiss();
    }
}
