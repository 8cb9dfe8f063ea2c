/*
 * Declares an empty interface with no methods in this package.
 */
package app.ads.render;

public interface   MarkerInterface {}
