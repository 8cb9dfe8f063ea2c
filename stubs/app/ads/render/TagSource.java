package app.ads.render;

/** Stand-in for the ads SDK's tag source part that app.media hands to its graphs. */
public class TagSource extends Node {}
