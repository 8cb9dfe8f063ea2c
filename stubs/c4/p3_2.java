package c4;

/** Stand-in for the ads SDK's parcel of video options. */
public final class p3_2 {
    public final v3.r_2 a;

    public p3_2(v3.r_2 options) {
        this.a = options;
    }
}
