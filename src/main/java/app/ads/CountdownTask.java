package app.ads;

import android.app.Activity;
import android.os.Handler;

import java.util.Locale;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.view.smooth.NetCloseView;

/**
 * Runs the same one-second countdown as CountdownRunnable. At zero, however, the enabled close
 * view gets an AdCloseListener, which only hides the ad holder, with no continuation or ad reload.
 */
public final class CountdownTask implements Runnable {

    public final int[] remaining;
    public final NetCloseView closeView;
    public final Activity activity;
    public final Handler handler;

    public CountdownTask(int[] remaining, NetCloseView closeView, Activity activity, Handler handler) {
        this.remaining = remaining;
        this.closeView = closeView;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        remaining[0]--;
        if (remaining[0] == 0) {
            closeView.setOnClickListener(new AdCloseListener(activity));
            closeView.setColor(activity.getResources().getColor(R.color.white));
            closeView.setEnabled(true);
            closeView.setTextColor(activity.getResources().getColor(R.color.black));
            closeView.setText("");
        } else {
            closeView.setText(String.format(Locale.ENGLISH, "%d", remaining[0]));
            // Each tick reposts itself. Starting at 3, the view shows 2, then 1, and the third run
            // enables it.
            handler.postDelayed(this, 1000);
        }
    }
}
