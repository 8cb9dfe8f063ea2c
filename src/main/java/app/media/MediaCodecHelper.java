/*
 * Gathers media helpers: codec strings of the avc1 and hvc1 form, a seek-table parser over a byte
 * reader, a MotionEvent source-bit test and a metadata decode with an optional frame filter. It
 * also fills several callback interfaces with small bodies, such as a Glide transcode that returns
 * its input and an e_6 that unregisters a JavaScript session's event handlers. No instance fields
 * exist, so both shared instances behave the same.
 */
package app.media;

import android.view.MotionEvent;

import e4.e1_2;

import app.ads.render.b00;
import app.ads.render.c00;
import app.ads.render.ex;
import app.ads.render.iw2;
import app.ads.render.ja0;
import app.ads.render.jx;
import app.ads.render.ki0;
import app.ads.render.n61;
import app.ads.render.nm0;
import app.ads.render.uc1;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.load.engine.Resource;

import l5.wa_2;

import q5.o1_2;
import q5.q1_2;

import ta.b0_2;
import ta.z_2;

public class MediaCodecHelper implements ja0, o1_2, u5.a_2, ta.b_2, com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    public static final String[] PROFILE_SPACE_PREFIXES = {"", "A", "B", "C"};
    public static final ki0 READER_FACTORY = new ki0(1);
    public static final MediaCodecHelper INSTANCE = new MediaCodecHelper();
    public static final MediaCodecHelper SHARED_INSTANCE = new MediaCodecHelper();

    public MediaCodecHelper() {
    }

    public MediaCodecHelper(int variant) {
    }

    /**
     * True only when every bit of source is set in the event's source, so a mask with two class
     * bits needs both.
     */
    public static boolean hasSource(MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }

    /**
     * Passing true decodes with no filter, false applies FrameFilter.INSTANCE; a missing result or
     * one with an empty t array comes back as null, so callers test only for null.
     */
    public static jx decodeMetadata(iw2 input, boolean includeAll) {
        FrameFilter filter;
        if (includeAll) {
            filter = null;
        } else {
            filter = FrameFilter.INSTANCE;
        }
        jx metadata = new j4.c_2(5).b(input, filter);
        if (metadata == null || metadata.t.length == 0) {
            return null;
        }
        return metadata;
    }

    /**
     * Skips one byte and reads the table length; length / 18 sets the entry count, e.g. 54 gives
     * 3, and each entry reads a sample number and an offset, then skips two bytes.
     */
    public static nm0 parseSampleTable(n61 data) {
        data.f(1);
        int length = data.o();
        long endPosition = (long) data.b + length;
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        int index = 0;
        while (true) {
            if (index >= count) {
                break;
            }
            long sampleNumber = data.t();
            if (sampleNumber != -1) {
                sampleNumbers[index] = sampleNumber;
                offsets[index] = data.t();
                data.f(2);
                index++;
            } else {
                // A placeholder entry ends the table early
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
        }
        // Moves to the table's end even when a -1 entry stopped the loop early or the length was
        // not a multiple of 18, so the next read starts after the table.
        data.f((int) (endPosition - data.b));
        return new nm0(sampleNumbers, offsets);
    }

    public static String buildAvcCodecString(int profile, int constraints, int level) {
        // Each value prints as two uppercase hex digits, e.g. profile 100, constraints 0 and level
        // 40 give "avc1.640028".
        return String.format("avc1.%02X%02X%02X", Integer.valueOf(profile), Integer.valueOf(constraints), Integer.valueOf(level));
    }

    /**
     * profileSpace must be 0 to 3 to index PROFILE_SPACE_PREFIXES, and constraintBytes needs at
     * least six entries. Example: space 0, low tier, profile 1, flags 6, level 93 and constraint
     * bytes 0x90 then five zeros give "hvc1.1.6.L93.90".
     */
    public static String buildHevcCodecString(int profileSpace, boolean highTier, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        char separator;
        String[] prefixes = PROFILE_SPACE_PREFIXES;
        Object[] formatArgs = new Object[]{prefixes[profileSpace], Integer.valueOf(profileIdc), Integer.valueOf(compatibilityFlags), Character.valueOf(highTier ? 'H' : 'L'), Integer.valueOf(levelIdc)};
        int ignored = uc1.a;
        StringBuilder sb = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d", formatArgs));
        // Trailing zero constraint bytes are omitted
        int constraintCount = 6;
        while (true) {
            separator = '.';
            if (constraintCount <= 0) {
                constraintCount = 0;
                break;
            }
            int previous = constraintCount - 1;
            if (constraintBytes[previous] == 0) {
                constraintCount = previous;
            } else {
                break;
            }
        }
        for (int position = 0; position < constraintCount; position++) {
            StringBuilder part = new StringBuilder();
            part.append(separator);
            part.append(String.format("%02X", Integer.valueOf(constraintBytes[position])));
            sb.append(part.toString());
        }
        return sb.toString();
    }

    @Override
    public Object d(u5.i_2 task) {
        return null;
    }

    @Override
    public Object zza_5() {
        List ignored = q1_2.a;
        return wa_2.u.zza_2().k();
    }

    @Override
    public Resource transcode(Resource resource, com.bumptech.glide.load.Options options) {
        return resource;
    }

    @Override
    public void e_6(Object obj) {
        b00 session = (b00) obj;
        e1_2.k("Ending javascript session.");
        c00 javascriptSession = (c00) session;
        // t.a receives each event key with its handler before the set is cleared, so a later call
        // finds nothing left to unregister.
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) javascriptSession.u) {
            e1_2.k("Unregistering eventhandler: ".concat(String.valueOf(((ex) entry.getValue()).toString())));
            javascriptSession.t.a((String) entry.getKey(), (ex) entry.getValue());
        }
        javascriptSession.u.clear();
    }

    @Override
    public void b(b0_2 first, z_2 second) {
    }
}
