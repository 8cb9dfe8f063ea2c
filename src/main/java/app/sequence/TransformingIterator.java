/*
 * Iterator behind TransformingSequence: it reads from the source iterator and applies the
 * sequence's transform to each element only when next() is called.
 */
package app.sequence;

import markers.MappedMarker;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, MappedMarker {

    /*
        implements:
        - Iterator: to be able to iterate the 'TransformingSequence'
    */

    public final TransformingSequence sequence;
    public final Iterator sourceIterator;

    public TransformingIterator(final TransformingSequence sequence) {
        this.sequence = sequence;
        this.sourceIterator = sequence.source.iterator();
    }

    @Override
    public final Object next() {
        // The transform runs once per next() call and never in hasNext, so hasNext can be called
        // repeatedly without triggering the transform.
        return sequence.transform.apply(this.sourceIterator.next());
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
