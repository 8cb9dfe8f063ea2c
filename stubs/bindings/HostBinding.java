package bindings;

import app.ads.render.Node;

/** Stand-in for an ads SDK graph part: it keeps the inputs it was made from. */
public class HostBinding extends Node {
    public HostBinding(Object... in) {
        super(in);
    }
}
