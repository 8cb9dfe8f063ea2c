package common;

import app.ads.render.Node;

/** Stand-in for an ads SDK graph part: it keeps the inputs it was made from. */
public class CacheInput extends Node {
    public CacheInput(Object... in) {
        super(in);
    }
}
