package e4;

import android.util.Log;

/**
 * Stand-in for the ads SDK's debug log: k writes a message to the Android log.
 */
public final class e1_2 {
    public static void k(String message) {
        Log.d("Ads", message);
    }
}
