/*
 * Lazily skips the first count elements of a source sequence. iterator() builds a DropIterator
 * that skips the remaining count on its first hasNext or next call, then passes elements through
 * unchanged. drop() merges repeated drops into one wrapper over the original source by adding the
 * counts, and nests only when the sum overflows.
 */
package app.sequence;

import runtime.Checks;

import markers.MappedMarker;

import java.util.Iterator;

public final class DropSequence<T> implements Sequence<T>, DroppableSequence<T> {

    /*
        implements:
        - Sequence<T>: to be able to iterate this sequence
        - DroppableSequence<T>: to be able to .drop(...) the elements
    */

    public final Sequence<T> source;
    public final int count;

    public DropSequence(final Sequence<? extends T> sequence, final int count) {
        Checks.checkNotNullParameter("sequence", sequence);
        this.source = (Sequence<T>)sequence;
        this.count = count;
        // The check runs after the fields are assigned, so a negative count still throws before
        // construction completes; a count of zero yields every source element.
        if (!(count >= 0)) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
        }
    }

    @Override
    public final DropSequence drop(final int n) {
        // Example: drop(2) followed by drop(3) gives total 5 over the same source rather than two
        // layers. With count 5 and n Integer.MAX_VALUE the int sum wraps negative, so this
        // sequence is wrapped with n instead.
        final int total = count + n;
        if (total < 0) {
            return new DropSequence<T>(this, n);
        } else {
            return new DropSequence<T>(source, total);
        }
    }

    @Override
    public final Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, MappedMarker {
            public final Iterator<T> sourceIterator;
            public int remaining;

            public DropIterator(final DropSequence<T> sequence) {
                this.sourceIterator = sequence.source.iterator();
                this.remaining = sequence.count;
            }

            @Override
            public final boolean hasNext() {
                // Skipping happens only once, because remaining reaches zero; it stops early if
                // the source runs out, so dropping past the end just ends iteration.
                while (this.remaining > 0 && this.sourceIterator.hasNext()) {
                    this.sourceIterator.next();
                    this.remaining--;
                }
                return this.sourceIterator.hasNext();
            }

            @Override
            public final T next() {
                while (this.remaining > 0 && this.sourceIterator.hasNext()) {
                    this.sourceIterator.next();
                    this.remaining--;
                }
                return this.sourceIterator.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
