package common;

import app.ads.render.Node;

/** Stand-in for an ads SDK graph part: it keeps the inputs it was made from. */
public class SetWrapper extends Node {
    public SetWrapper(Object... in) {
        super(in);
    }
}
