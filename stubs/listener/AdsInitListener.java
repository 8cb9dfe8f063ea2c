package listener;

import android.util.Log;

/** Stand-in for the ads SDK's start listener: it logs the start's status. */
public final class AdsInitListener {
    public void onComplete(boolean initialized) {
        Log.i("Ads", "Ads SDK started: " + initialized);
    }
}
