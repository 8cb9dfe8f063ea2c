package v3;

/**
 * Stand-in: the ads SDK's ad listener (c_2) under its other name, hearing a failed load as a reset
 * and every other event as an Event.
 */
public abstract class Listener extends c_2 {
    public abstract void onReset();

    public abstract void onEvent(Event event);

    @Override
    public void b() {
        onEvent(Event.CLOSED);
    }

    @Override
    public void c(k_2 error) {
        onReset();
    }

    @Override
    public void d() {
        onEvent(Event.IMPRESSION);
    }

    @Override
    public void e() {
        onEvent(Event.LOADED);
    }

    @Override
    public void f() {
        onEvent(Event.OPENED);
    }

    @Override
    public void s0() {
        onEvent(Event.CLICKED);
    }
}
