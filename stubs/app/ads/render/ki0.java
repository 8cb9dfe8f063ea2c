package app.ads.render;

/**
 * Stand-in for one of the ads SDK's factories, which makes the kind of object its variant names.
 */
public final class ki0 {
    public final int variant;

    public ki0(int variant) {
        this.variant = variant;
    }
}
