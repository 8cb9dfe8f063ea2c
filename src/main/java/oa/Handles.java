package oa;

/**
 * Only holds nested handle types; it has no members of its own.
 */
public final class Handles {
    /** What a heap element holds while it is inside a heap: the heap itself. */
    public interface DisposableHandle {
    }
}
