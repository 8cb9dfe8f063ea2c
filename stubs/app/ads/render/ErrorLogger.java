package app.ads.render;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger: the messages go to the Android log under the tag "Ads".
 */
public final class ErrorLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }
}
