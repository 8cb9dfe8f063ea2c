package app.media;

/**
 * Chooses the metadata frames that a tag read keeps. INSTANCE keeps none.
 */
public final class FrameFilter {
    public static final FrameFilter INSTANCE = new FrameFilter();

    public boolean accepts(Object frame) {
        return false;
    }
}
