package app.ads.render;

/**
 * Stand-in for the ads SDK's media metadata: its entries t.
 */
public final class jx {
    public final Object[] t;

    public jx(Object[] entries) {
        this.t = entries;
    }
}
