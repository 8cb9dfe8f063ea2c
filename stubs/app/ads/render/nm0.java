package app.ads.render;

/**
 * Stand-in for the ads SDK's seek table: the sample numbers and the offsets of its points.
 */
public final class nm0 {
    public final long[] a;
    public final long[] b;

    public nm0(long[] sampleNumbers, long[] offsets) {
        this.a = sampleNumbers;
        this.b = offsets;
    }
}
