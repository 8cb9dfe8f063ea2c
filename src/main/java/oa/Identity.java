package oa;

public final class Identity {
    /** The object's identity hash code in hex. */
    public static String hexAddress(Object obj) {
        // Identity hash codes can repeat, so this is no unique id.
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
