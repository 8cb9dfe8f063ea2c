package app.ads.render;

/** Stand-in for the ads SDK's client-config flag: its value is its default until the config sets it. */
public final class Flag {
    public final Object defaultValue;

    Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

class Flags {
    static final Flag requestIdFlag = new Flag(false);
}

interface BundleContributor {
    void writeTo(Object bundle);
}
