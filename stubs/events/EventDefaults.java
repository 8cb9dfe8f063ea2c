package events;

import app.ads.render.Node;

/** Stand-in for the ads SDK's shared provider of its defaults under this name. */
public class EventDefaults extends Node {
    public static final EventDefaults INSTANCE = new EventDefaults();
}
