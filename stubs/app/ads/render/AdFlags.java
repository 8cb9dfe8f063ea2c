package app.ads.render;

import android.content.Context;

import config.ClientConfig;

/**
 * Stand-in for the ads SDK's start flags: flags with a key, by which the values stored in the
 * "ads_flags" preferences find them. With no server here, init loads those values.
 */
public final class AdFlags extends Flag {
    public static final AdFlags BACKGROUND_INIT = new AdFlags("init_on_bg_thread", Boolean.FALSE);
    public final String key;

    private AdFlags(String key, Object defaultValue) {
        super(defaultValue);
        this.key = key;
    }

    public static void init(Context context) {
        Object stored = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE).getAll().get(BACKGROUND_INIT.key);
        if (stored != null) {
            ClientConfig.instance.reader.put(BACKGROUND_INIT, stored);
        }
    }
}
