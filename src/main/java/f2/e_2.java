package f2;

import android.content.Context;

import org.weltadex.proxylist.ApplicationLoader;

/**
 * The app's store of the favorites: b() gives it, c() reads the text last written (null when none)
 * and d(String) writes it, kept across launches in the app's preferences.
 */
public final class e_2 {
    private static final e_2 instance = new e_2();

    public static e_2 b() {
        return instance;
    }

    public String c() {
        // Null until d has written once, as on a first launch.
        return ApplicationLoader.appContext.getSharedPreferences("favorites", Context.MODE_PRIVATE).getString("favorites", null);
    }

    public void d(String value) {
        // apply writes to disk in the background; the new value is readable at once.
        ApplicationLoader.appContext.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().putString("favorites", value).apply();
    }
}
