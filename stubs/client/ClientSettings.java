package client;

import java.util.HashMap;
import java.util.Map;

import app.ads.render.AdFlags;

/** Stand-in for the ads SDK client's settings: its flags, read with their defaults when not set. */
public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<String, Object> values = new HashMap<>();

        public synchronized Object read(AdFlags flag) {
            return values.containsKey(flag.key) ? values.get(flag.key) : flag.defaultValue;
        }

        public synchronized void putAll(Map<String, ?> stored) {
            values.putAll(stored);
        }
    }
}
