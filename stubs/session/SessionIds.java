package session;

import app.ads.render.Node;

/** Stand-in for the ads SDK's shared provider of its defaults under this name. */
public class SessionIds extends Node {
    public static final SessionIds INSTANCE = new SessionIds();
}
