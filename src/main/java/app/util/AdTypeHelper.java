package app.util;

/**
 * The ad types that the server's type indexes select. A type is kept as its ordinal plus one, so
 * 0 names none: index 1 selects the native ad and index 2 the interstitial.
 */
public final class AdTypeHelper {
    /** The first n types in order: 1, 2, ..., n. */
    public static int[] getAdTypes(int n) {
        // A negative n throws NegativeArraySizeException. An n of 0 gives an empty array.
        int[] types = new int[n];
        for (int i = 0; i < n; i++) {
            types[i] = i + 1;
        }
        return types;
    }

    /** The ordinal of a kept type: 1 for the native ad, 2 for the interstitial. */
    public static int parseType(int type) {
        // 0, which names none, gives -1.
        return type - 1;
    }
}
