package bidding;

import app.ads.render.Node;

/** Stand-in for the ads SDK's shared provider of its defaults under this name. */
public class BidDefaults extends Node {
    public static final BidDefaults INSTANCE = new BidDefaults();
}
