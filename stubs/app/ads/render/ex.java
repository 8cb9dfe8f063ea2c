package app.ads.render;

/**
 * Stand-in for the ads SDK's javascript event handler.
 */
public interface ex {
}
