/*
 * Plain JUnit tests, no Robolectric, of small helpers: EntryIterator over a ListMap's list and
 * then its overflow map, FlatteningByteIterator across the segments of a ByteRope, UnsafeLocator,
 * ZeroOrOneValidator, and the providers that pick what to build from an int case.
 */
package app.ads.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.media.MediaCodecHelper;
import java.security.AccessController;
import java.util.AbstractMap.SimpleEntry;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;

public class SmallClassesTest {
    @Test
    public void entryIteratorWalksTheListThenTheOverflowAndRemoves() {
        ListMap map = new ListMap();
        map.entries.add(new SimpleEntry<>("a", 1));
        map.entries.add(new SimpleEntry<>("b", 2));
        map.overflow.put("c", 3);
        EntryIterator iterator = new EntryIterator(map);
        // remove before any next throws IllegalStateException.
        assertThrows(IllegalStateException.class, iterator::remove);
        assertEquals("a", ((Map.Entry) iterator.next()).getKey());
        // Removes "a" from the list, yet the next call still returns "b", so the iterator keeps
        // its place after a removal.
        iterator.remove();
        assertEquals("b", ((Map.Entry) iterator.next()).getKey());
        assertEquals("c", ((Map.Entry) iterator.next()).getKey());
        assertFalse(iterator.hasNext());
        // remove after the last next takes "c" out of the overflow map, leaving only "b" in the
        // list.
        iterator.remove();
        assertEquals(1, map.entries.size());
        assertTrue(map.overflow.isEmpty());
        // Once the map is immutable, next still works and remove throws
        // UnsupportedOperationException.
        map.immutable = true;
        EntryIterator frozen = new EntryIterator(map);
        frozen.next();
        assertThrows(UnsupportedOperationException.class, frozen::remove);
    }

    @Test
    public void flatteningByteIteratorReadsEverySegmentInOrder() {
        FlatteningByteIterator bytes = new FlatteningByteIterator(
                new ByteRope(new ByteSegment((byte) 1, (byte) 2), new ByteSegment((byte) 3)));
        for (int expected = 1; expected <= 3; expected++) {
            assertTrue(bytes.hasNext());
            assertEquals(expected, bytes.nextByte());
        }
        assertFalse(bytes.hasNext());
        assertThrows(NoSuchElementException.class, bytes::nextByte);
        assertFalse(new FlatteningByteIterator(new ByteRope()).hasNext());
    }

    @Test
    public void unsafeLocatorFindsTheUnsafeSingleton() throws Exception {
        assertNotNull(UnsafeLocator.getUnsafe());
        // getUnsafe and UnsafeLocator run through AccessController.doPrivileged must return the
        // same object.
        assertSame(UnsafeLocator.getUnsafe(), AccessController.doPrivileged(new UnsafeLocator()));
    }

    @Test
    public void zeroOrOneValidatorAcceptsOnlyZeroAndOne() {
        // Checks both accepted values and one value on each side of them.
        assertTrue(ZeroOrOneValidator.instance.isValid(0) && ZeroOrOneValidator.instance.isValid(1));
        assertFalse(ZeroOrOneValidator.instance.isValid(2) || ZeroOrOneValidator.instance.isValid(-1));
    }

    @Test
    public void factoryAndSwitchProvidersPickWhatGetReturns() {
        // Case 0 builds a new BlankState on each get; case 1 gives ErrorCodes holding 17, 18 and
        // 1006.
        FactoryProvider blank = new FactoryProvider(0);
        assertTrue(blank.get() instanceof BlankState);
        assertFalse(blank.get() == blank.get());
        assertArrayEquals(new Object[] {17, 18, 1006}, ((ErrorCodes) new FactoryProvider(1).get()).in);
        // SwitchProvider case 0 builds a MediaCodecHelper and ignores its null holder; case 1
        // returns the holder's value as it is.
        assertTrue(new SwitchProvider(0, null).get() instanceof MediaCodecHelper);
        ResultHolder holder = new ResultHolder();
        holder.value = "result";
        assertSame("result", new SwitchProvider(1, holder).get());
    }
}
