/*
 * Static helpers over the app's default SharedPreferences, resolved through
 * ApplicationLoader.appContext, which must be set before any call.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.weltadex.proxylist.ApplicationLoader;

public final class PrefsUtil {

    public static String getShareText() {
        // A stored "share" value overrides this built-in store link, which embeds the app's
        // package name.
        return getPrefs().getString("share",
                "⬇️ Download from google play (Android): https://play.google.com/store/apps/details?id=" + ApplicationLoader.appContext.getPackageName() + "&referrer=utm_source%3Dshare");
    }

    /**
     * Returns the stored value and saves it plus one, so ids run 0, 1, 2 across calls.
     */
    public static int nextNotificationId() {
        int notificationId = getPrefs().getInt("notificationId", 0);
        getPrefs().edit().putInt("notificationId", notificationId + 1).apply();
        return notificationId;
    }

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationLoader.appContext);
    }

    public static boolean shouldShowStartUpInterstitial() {
        // Reads a separate named preferences file rather than the default one, and returns false
        // when the key is unset.
        return ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).getBoolean("showStartUpInterstitial", false);
    }
}
