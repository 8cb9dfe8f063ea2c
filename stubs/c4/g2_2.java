package c4;

/** Stand-in for an ad request's data, made from its builder's; the loader of ads with no assets reads none. */
public final class g2_2 {
    public g2_2(f2_2 builder) {
    }
}
