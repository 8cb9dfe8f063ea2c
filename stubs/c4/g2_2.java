package c4;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for an ad request's data, taken from its builder's. */
public final class g2_2 {
    public final Set<String> d;

    public g2_2(f2_2 builder) {
        this.d = new HashSet<>(builder.d);
    }
}
