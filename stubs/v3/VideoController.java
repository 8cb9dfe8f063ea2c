package v3;

/** Stand-in: the ads SDK's video controller (q_2) under its other name. */
public final class VideoController {
    /** The video lifecycle callbacks (q_2.a_2) under their other name: onDone is the video's end. */
    public abstract static class AnimationListener extends q_2.a_2 {
        public abstract void onDone();

        @Override
        public final void a() {
            onDone();
        }
    }
}
