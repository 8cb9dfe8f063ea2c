package l5;

import app.ads.render.Flag;
import config.ClientConfig;

/**
 * Stand-in for one of the ads SDK's flag groups: u is the shared group, zza_2() the group as read
 * now, and c() and k() read its two flags from the client config, each off by default.
 */
public final class nc {
    public static final nc u = new nc();
    static final Flag C = new Flag(Boolean.FALSE), K = new Flag(Boolean.FALSE);

    public nc zza_2() {
        return this;
    }

    public Object c() {
        return ClientConfig.instance.reader.get(C);
    }

    public Object k() {
        return ClientConfig.instance.reader.get(K);
    }
}
