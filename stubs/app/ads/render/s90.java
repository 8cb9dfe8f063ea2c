package app.ads.render;

import android.util.Log;

/** Stand-in for the ads SDK's client logger: h logs a warning under the tag "Ads", e an error as ErrorLogger does. */
public final class s90 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        ErrorLogger.logError(message, error);
    }
}
