package app.ads.render;

/** Stand-in for the ads SDK's built-in switches of where its start may run. */
public enum InitSwitches {
    BACKGROUND(Boolean.TRUE), SECONDARY(Boolean.TRUE);

    private final Object value;

    InitSwitches(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
