package sizing;

import app.ads.render.Node;

/** Stand-in for the ads SDK's shared provider of its defaults under this name. */
public class AdSizes extends Node {
    public static final AdSizes INSTANCE = new AdSizes();
}
