package app.ads.render;

import java.util.HashSet;

/**
 * Stand-in for the ads SDK's javascript session: the engine t it runs on and the entries (event,
 * handler) it registered there.
 */
public class c00 implements b00 {
    public final b00 t;
    public final HashSet u = new HashSet();

    public c00(b00 engine) {
        this.t = engine;
    }

    @Override
    public void a(String event, ex handler) {
        this.t.a(event, handler);
    }
}
