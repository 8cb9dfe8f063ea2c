package app.sequence;

import java.util.Iterator;

/**
 * Values read lazily through a new iterator on each iterator() call.
 */
public interface Sequence<T> {
    /**
     * Each call starts a fresh pass unless an implementation says otherwise.
     */
    Iterator<T> iterator();
}
