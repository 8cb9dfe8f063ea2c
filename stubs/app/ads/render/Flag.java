package app.ads.render;

/**
 * Stand-ins for the ads SDK's client-config flags and bundle contributors: a flag's value is its
 * default until the config (ClientConfig.reader) sets it.
 */
public class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

class Flags {
    static final Flag requestIdFlag = new Flag(false);
}

interface BundleContributor {
    void writeTo(Object bundle);
}
