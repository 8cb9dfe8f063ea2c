/*
 * Tests MediaCodecHelper's static helpers on small inputs: the sample-table parser, the HEVC codec
 * string, metadata decoding, and ending a session through INSTANCE.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ads.render.c00;
import app.ads.render.ex;
import app.ads.render.iw2;
import app.ads.render.n61;
import app.ads.render.nm0;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaCodecHelperTest {
    @Test
    public void sampleTableStopsAtAPlaceholderAndEndsAtTheTableEnd() {
        // A skipped byte, the length 40 (two 18-byte entries, 4 bytes over), one entry, then -1.
        byte[] data = new byte[44];
        data[3] = 40;
        data[11] = 5;
        data[19] = 100;
        Arrays.fill(data, 22, 30, (byte) -1);
        // The reader is built over the 44 bytes above; after parsing, its field b must be 44, the
        // end of the table.
        n61 reader = new n61(data);
        nm0 table = MediaCodecHelper.parseSampleTable(reader);
        assertArrayEquals(new long[] {5}, table.a);
        // Only the entry before the -1 bytes is read; the table still moves the reader to its end,
        // not to where parsing stopped.
        assertArrayEquals(new long[] {100}, table.b);
        assertEquals(44, reader.b);
    }

    @Test
    public void hevcCodecStringDropsOnlyTrailingZeroConstraintBytes() {
        // Profile space 0 adds no letter and 1 adds A; tier false gives L and true gives H. Only
        // trailing zero constraint bytes are dropped: B0,0,0,0,0,0 gives .B0, 0,90,0,0,0,0 gives
        // .00.90, and six zeros add nothing.
        assertEquals("hvc1.1.6.L93.B0", MediaCodecHelper.buildHevcCodecString(0, false, 1, 6, new int[] {0xB0, 0, 0, 0, 0, 0}, 93));
        assertEquals("hvc1.A2.4.H120.00.90", MediaCodecHelper.buildHevcCodecString(1, true, 2, 4, new int[] {0, 0x90, 0, 0, 0, 0}, 120));
        assertEquals("hvc1.1.6.L93", MediaCodecHelper.buildHevcCodecString(0, false, 1, 6, new int[6], 93));
    }

    @Test
    public void metadataWithoutFramesIsNull() {
        assertNotNull(MediaCodecHelper.decodeMetadata(new iw2("TIT2"), true));
        // An iw2 built with no frame id decodes to null.
        assertNull(MediaCodecHelper.decodeMetadata(new iw2(), true));
    }

    @Test
    public void endingASessionUnregistersEachHandlerThenClearsThem() {
        List<String> unregistered = new ArrayList<>();
        // The callback records each event name that e_6 unregisters.
        c00 session = new c00((event, handler) -> unregistered.add(event));
        ex handler = new ex() {};
        session.u.add(new SimpleEntry<>("click", handler));
        session.u.add(new SimpleEntry<>("load", handler));
        MediaCodecHelper.INSTANCE.e_6(session);
        // Sorted because the test does not rely on the order in which entries are unregistered.
        unregistered.sort(null);
        assertEquals(List.of("click", "load"), unregistered);
        assertTrue(session.u.isEmpty());
    }
}
