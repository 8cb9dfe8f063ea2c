/*
 * Declares no methods; implementing types are only tagged by it.
 */
package app.ads.render;

public interface MetadataMarker {
}
