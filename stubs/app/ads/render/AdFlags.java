package app.ads.render;

import android.content.Context;

import client.ClientSettings;

/**
 * Stand-in for the ads SDK's flags: each has a key and a default. With no server here, init loads
 * the values stored in the "ads_flags" preferences.
 */
public final class AdFlags {
    public static final AdFlags BACKGROUND_INIT = new AdFlags("init_on_bg_thread", Boolean.FALSE);
    public final String key;
    public final Object defaultValue;

    private AdFlags(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static void init(Context context) {
        ClientSettings.INSTANCE.flags.putAll(context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE).getAll());
    }
}
