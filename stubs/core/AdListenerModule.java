package core;

import app.ads.render.Node;

/** Stand-in for the ads SDK's ad listener module, an input of its graphs. */
public class AdListenerModule extends Node {}
