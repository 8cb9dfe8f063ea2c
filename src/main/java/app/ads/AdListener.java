/*
 * Listener whose reset and event callbacks both do nothing, so every event is ignored.
 */
package app.ads;

public final class AdListener extends v3.Listener {
    @Override
    public final void onReset() {
    }

    @Override
    public final void onEvent(v3.Event event) {
    }
}
