/*
 * Drains a sequence into a list: toList walks one iterator to the end, copies each element into an
 * ArrayList and returns a read-only view of it.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends SequenceBase {
    public static final List toList(final Sequence sequence) {
        final ArrayList list = new ArrayList<Object>();
        final Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return Collections.unmodifiableList(list);
    }
}
