package app.ads.render;

/**
 * Stand-in for the ads SDK's javascript engine: a unregisters the handler of an event.
 */
public interface b00 {
    void a(String event, ex handler);
}
