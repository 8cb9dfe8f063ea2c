/*
 * Handles a click on the native ad's skip button once CountdownRunnable enables it. It calls a on
 * the cached native ad and clears it, reloads when adFrequency is 1, hides the holder and runs the
 * caller's continuation.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import org.weltadex.proxylist.R;

public final class AdSkipClickListener implements View.OnClickListener {

    public final CountdownRunnable parent;
    public final Activity activity;
    public final Runnable onSkip;

    public AdSkipClickListener(CountdownRunnable parent, Activity activity, Runnable onSkip) {
        this.parent = parent;
        this.activity = activity;
        this.onSkip = onSkip;
    }

    @Override
    public void onClick(View v) {
        parent.adManager.nativeAd.a();
        // With the field cleared, the next due call in maybeShowAd starts a load instead of
        // showing this ad again.
        parent.adManager.nativeAd = null;
        if (AdConfig.adFrequency == 1) {
            if (AdConfig.adType == 3) {
                parent.adManager.loadInterstitial(activity, 0);
            } else if (AdConfig.adType == 2) {
                parent.adManager.loadNativeAd(activity);
            }
        }
        activity.findViewById(R.id.nativeFullAdHolder2).setVisibility(View.GONE);
        // onSkip must be non-null; it runs after the holder is hidden.
        onSkip.run();
    }
}
