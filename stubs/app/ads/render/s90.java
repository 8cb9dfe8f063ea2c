package app.ads.render;

import android.util.Log;

/** Stand-in for the ads SDK's client logger: h logs a warning, e an error, under the tag "Ads". */
public final class s90 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
