package client;

import app.ads.render.AdFlags;

import config.ClientConfig;

/** Stand-in for the ads SDK client's settings: its flags, as the client config's reader holds them. */
public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(AdFlags flag) {
            return ClientConfig.instance.reader.get(flag);
        }
    }
}
