/*
 * Sequence that can return a DropSequence skipping its first count elements.
 */
package app.sequence;

public interface DroppableSequence<T> extends Sequence<T> {
    DropSequence drop(final int count);
}
