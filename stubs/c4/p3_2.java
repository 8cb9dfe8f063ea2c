package c4;

/** Stand-in for the ads SDK's parcel of video options, which ads with no assets leave unused. */
public final class p3_2 {
    public p3_2(v3.r_2 options) {
    }
}
