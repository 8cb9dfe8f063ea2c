package wiring;

import app.ads.render.Node;

/** Stand-in for an ads SDK graph part: it keeps the inputs it was made from. */
public class OptionsSelector extends Node {
    public OptionsSelector(Object... in) {
        super(in);
    }
}
