/*
 * Adapts an ObjectSequence to Iterable<Object> for for-each loops; iterator() forwards to the
 * wrapped sequence's own iterator.
 */
package app.sequence;

import markers.MappedMarker;

import sources.ObjectSequence;

import java.util.Iterator;

public final class SequenceIterable implements Iterable<Object>, MappedMarker {

    /*
        implements:
        - Iterable<Object>: to be able to iterate the object
    */

    public final Sequence sequence;

    public SequenceIterable(final ObjectSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }

}
