package app.ads.render;

/** Stand-in for the ads SDK's operation source part that app.media hands to its graphs. */
public class OperationSource extends Node {}
