package sources;

import app.sequence.Sequence;

/**
 * A sequence of plain objects.
 */
public interface ObjectSequence extends Sequence<Object> {
}
