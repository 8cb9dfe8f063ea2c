/*
 * Drives the once-a-second skip countdown for a native ad shown by AdManager.maybeShowAd. Each run
 * decrements the shared remaining[0] and reposts itself until the count reaches zero. At zero it
 * enables and recolors the close view, clears its text and attaches an AdSkipClickListener
 * carrying onFinish, and it stops reposting.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import java.util.Locale;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.activity.MainActivity;
import org.weltadex.proxylist.ui.view.smooth.NetCloseView;

public final class CountdownRunnable implements Runnable {

    public final AdManager adManager;
    /**
     * Shared with the caller, which set the starting value and displayed it.
     */
    public final int[] remaining;
    public final NetCloseView closeView;
    public final Activity activity;
    public final Runnable onFinish;
    public final Handler handler;

    public CountdownRunnable(AdManager adManager, int[] remaining, NetCloseView closeView, MainActivity activity, Runnable onFinish, Handler handler) {
        this.adManager = adManager;
        this.remaining = remaining;
        this.closeView = closeView;
        this.activity = activity;
        this.onFinish = onFinish;
        this.handler = handler;
    }

    @Override
    public void run() {
        remaining[0]--;
        // Only an exact zero stops the loop. A count that starts at 0 or below passes zero before
        // the first check, so the view stays disabled and the task keeps reposting.
        if (remaining[0] == 0) {
            closeView.setOnClickListener(new AdSkipClickListener(this, activity, onFinish));
            closeView.setColor(activity.getResources().getColor(R.color.white));
            closeView.setEnabled(true);
            closeView.setTextColor(activity.getResources().getColor(R.color.black));
            closeView.setText("");
        } else {
            closeView.setText(String.format(Locale.ENGLISH, "%d", remaining[0]));
            handler.postDelayed(this, 1000);
        }
    }
}
