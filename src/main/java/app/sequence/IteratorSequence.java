package app.sequence;

import java.util.Iterator;

/**
 * A sequence over one iterator: every iterator() call returns that same iterator.
 */
public final class IteratorSequence<T> implements Sequence<T> {
    public final Iterator<T> iterator;

    public IteratorSequence(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<T> iterator() {
        // The same iterator each time, so values one caller read are gone for the next.
        return this.iterator;
    }
}
