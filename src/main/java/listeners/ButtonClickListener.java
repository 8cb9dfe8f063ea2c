package listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click handler of the loading screen's Download button (action 1), shown when the server does not
 * accept this package: opens the app's store page, in the store app, else on the web.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Activity activity;

    /**
     * action is not kept; every click opens the store page.
     */
    public ButtonClickListener(int action, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String page = "details?id=" + activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)));
        }
    }
}
