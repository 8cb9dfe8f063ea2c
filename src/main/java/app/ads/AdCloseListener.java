/*
 * Click handler that hides the full-screen native ad holder in the given activity; CountdownTask
 * attaches it once its countdown reaches zero.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import org.weltadex.proxylist.R;

public final class AdCloseListener implements View.OnClickListener {

    public final Activity activity;

    public AdCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.findViewById(R.id.nativeFullAdHolder2).setVisibility(View.GONE);
    }
}
