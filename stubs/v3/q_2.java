package v3;

/**
 * Stand-in for the ads SDK's video controller of a native ad: b is the ad's video (null when the ad
 * has none) and a the lock its callbacks are set under. An ad with no assets has no video, so
 * a(callbacks) has nothing to tell them of.
 */
public final class q_2 {
    public final Object a = new Object();
    public Object b;

    public void a(a_2 callbacks) {
    }

    /** The video's lifecycle callbacks; a() is told when the video ends. */
    public abstract static class a_2 {
        public abstract void a();
    }
}
