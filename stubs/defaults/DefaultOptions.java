package defaults;

import app.ads.render.Node;

/** Stand-in for the ads SDK's default options, an input of its graphs. */
public class DefaultOptions extends Node {}
