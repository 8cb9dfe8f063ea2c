package d4;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger under this name: writes a message with its context to the
 * Android log.
 */
public final class Logger {
    public static void log(Object context, Object message) {
        Log.d("Ads", context + ": " + message);
    }
}
