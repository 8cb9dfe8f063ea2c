/*
 * Wraps a sequence so that it hands out at most one iterator.
 */
package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets its source be iterated once; a second iterator() throws IllegalStateException.
 */
public final class ConstrainedSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> source;

    public ConstrainedSequence(Sequence<T> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet takes the source and clears it in one atomic step, so two racing calls cannot
        // both get the source.
        Sequence<T> sequence = this.source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
