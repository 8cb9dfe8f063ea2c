package common;

import app.ads.render.Node;

/** Stand-in for an ads SDK graph part: it keeps the inputs it was made from. */
public class SizeSource extends Node {
    public SizeSource(Object... in) {
        super(in);
    }
}
