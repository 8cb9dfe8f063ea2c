/*
 * Lazily maps a source sequence through a transform. Each iterator() call creates a new
 * TransformingIterator with its own source iterator, so the transform runs again on every
 * traversal.
 */
package app.sequence;

import functions.Transform;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {
    /*
        implements Sequence<R>: to be able to iterate the sequence
    */

    public final Sequence<T> source;
    public final Transform<T, R> transform;

    public TransformingSequence(final Sequence<? extends T> sequence, final Transform<? super T, ? extends R> transform) {
        this.source = (Sequence<T>)sequence;
        this.transform = (Transform<T, R>)transform;
    }

    @Override
    public final Iterator<R> iterator() {
        return new TransformingIterator(this);
    }

}
