package app.ads.render;

/** Stand-in for the ads SDK's time source part that its graphs take. */
public class TimeSource extends Node {}
