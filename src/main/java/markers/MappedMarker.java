package markers;

/**
 * Marks a read-only iterator or iterable: its remove() is not supported.
 */
public interface MappedMarker {
}
