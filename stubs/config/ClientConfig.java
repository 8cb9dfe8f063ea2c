package config;

import app.ads.render.Flag;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ads SDK's client configuration: its reader gives a flag's value, or its default. */
public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final Map<Flag, Object> reader = new HashMap<Flag, Object>() {
        @Override
        public Object get(Object flag) {
            return containsKey(flag) ? super.get(flag) : ((Flag) flag).defaultValue;
        }
    };
}
