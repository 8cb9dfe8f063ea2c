package app.media;

/**
 * Stand-in for the ads SDK's filter of the metadata frames that its tag reader (j4.c_2) keeps.
 * INSTANCE is the filter of a read that wants no frames, so it accepts none; a read that wants
 * them all takes no filter.
 */
public final class FrameFilter {
    public static final FrameFilter INSTANCE = new FrameFilter();

    public boolean accepts(Object frame) {
        return false;
    }
}
