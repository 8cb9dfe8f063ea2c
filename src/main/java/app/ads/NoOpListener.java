/*
 * Animation listener whose completion callback does nothing when an animation finishes.
 */
package app.ads;

public final class NoOpListener extends v3.VideoController.AnimationListener {
    @Override
    public final void onDone() {
    }
}
