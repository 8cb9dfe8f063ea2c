/*
 * Tests lazy sequences over the values 1 to 5, whose transform adds one to a shared counter for
 * every value it reads. Each test can then check when elements are pulled and how many times. The
 * drop test also checks two things. Chained drops fold into one wrapper unless the summed count
 * would overflow int. Negative counts and null sources are refused.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import functions.Transform;
import org.junit.Test;

public class SequencesTest {
    /**
     * This is a one-element array so that the lambda can change it. JUnit makes a new test object
     * for each test method, so the counter starts at zero in every test.
     */
    private final int[] reads = {0};

    /** 1 to 5, counting each value read from it. */
    private final Sequence<Integer> source = new TransformingSequence<>(() -> Arrays.asList(1, 2, 3, 4, 5).iterator(),
            (Transform<Integer, Integer>) i -> { reads[0]++; return i; });

    @Test
    public void transformRunsPerElementReadAndAgainPerIteration() {
        Iterator<Integer> iterator = source.iterator();
        assertTrue(iterator.hasNext());
        // Making the iterator and calling hasNext reads no value through the transform.
        assertEquals(0, reads[0]);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), SequencesKt.toList(source));
        SequencesKt.toList(source);
        // Two full passes of five values give 2 × 5 = 10 transform calls, so nothing is cached
        // between iterations.
        assertEquals(10, reads[0]);
    }

    @Test
    public void dropSkipsLazilyAndFoldsRepeatedDrops() {
        DropSequence<Integer> drop = new DropSequence<Integer>(source, 1).drop(2);
        assertSame(source, drop.source);
        // drop(1) followed by drop(2) becomes a single DropSequence over the original source, with
        // count 1 + 2 = 3.
        assertEquals(3, drop.count);
        Iterator<Integer> iterator = drop.iterator();
        assertEquals(0, reads[0]);
        // Skipping three of 1..5 makes 4 the first value.
        assertEquals(Integer.valueOf(4), iterator.next());
        assertEquals(Arrays.asList(4, 5), SequencesKt.toList(drop));
        // Dropping more values than the source holds gives an empty list, not an error.
        assertTrue(SequencesKt.toList(new DropSequence<>(source, 9)).isEmpty());

        DropSequence<Integer> overflow = new DropSequence<Integer>(source, Integer.MAX_VALUE).drop(1);
        // Integer.MAX_VALUE + 1 would overflow. So the second drop wraps the first instead of
        // summing, and keeps its own count of 1.
        assertEquals(1, overflow.count);
        assertTrue(overflow.source instanceof DropSequence);
        assertThrows(IllegalArgumentException.class, () -> new DropSequence<>(source, -1));
        assertThrows(IllegalArgumentException.class, () -> new DropSequence<>(null, 0));
    }

    @Test
    public void sequenceIterableIteratesTheSequenceAnew() {
        SequenceIterable iterable = new SequenceIterable(() -> Arrays.<Object>asList("a", "b").iterator());
        List<Object> seen = new ArrayList<>();
        for (Object value : iterable) {
            seen.add(value);
        }
        iterable.forEach(seen::add);
        assertEquals(Arrays.asList("a", "b", "a", "b"), seen);
    }
}
