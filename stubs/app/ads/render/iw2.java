package app.ads.render;

/**
 * Stand-in for the ads SDK's media input: the metadata frames it holds.
 */
public class iw2 {
    public final Object[] frames;

    public iw2(Object... frames) {
        this.frames = frames;
    }
}
