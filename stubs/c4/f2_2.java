package c4;

import java.util.HashSet;

/** Stand-in for an ad request builder's data: d holds the test device ids. */
public final class f2_2 {
    public final HashSet<String> d = new HashSet<>();
}
