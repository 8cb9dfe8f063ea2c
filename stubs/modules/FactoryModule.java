package modules;

import app.ads.render.Node;

/** Stand-in for the ads SDK's factory module, an input of its graphs. */
public class FactoryModule extends Node {}
