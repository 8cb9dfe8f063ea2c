package app.ads.render;

/**
 * Stand-in for one of the ads SDK's factories, which makes the kind of object its variant names.
 */
public final class ix {
    public final int variant;

    public ix(int variant) {
        this.variant = variant;
    }
}
