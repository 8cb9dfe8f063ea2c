/*
 * Reads MPEG audio frame headers: samplesPerFrame and frameSize take a 32-bit header word, check
 * its sync, version, layer, bitrate and sample-rate fields, and return -1 if any is invalid.
 * Otherwise they derive a count from the shared rate tables. The rest are small callbacks: a
 * clamp, a main-thread test, JSON pass-through casts, a logger for request signals, and e_6, which
 * calls P1 on its argument.
 */
package app.media;

import android.os.Looper;

import d4.r_2;

import e4.e1_2;

import app.ads.render.g00;
import app.ads.render.h00;
import app.ads.render.ix;
import app.ads.render.li0;
import app.ads.render.pp1;
import app.ads.render.sr0;
import app.ads.render.tn1;

import java.util.List;

import l5.nc;

import org.json.JSONException;
import org.json.JSONObject;

import q5.o1_2;
import q5.q1_2;

import ta.q_2;

public class Mp3FrameParser implements g00, h00, sr0, pp1, o1_2, ta.j_2 {
    public static final String[] MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by the two sample-rate bits, 0 to 2; frameSize halves the rate for version field 2
     * and quarters it for version 0, e.g. 44100 becomes 22050 or 11025.
     */
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    /**
     * Each bitrate table holds 14 entries for header indices 1 to 14, read at index - 1 because 0
     * and 15 are rejected.
     */
    public static final int[] BITRATES_MPEG1_LAYER1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_MPEG1_LAYER2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_MPEG1_LAYER3 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_MPEG2_LAYER3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] BITRATES_MPEG2_LAYER1 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    public static final Mp3FrameParser INSTANCE = new Mp3FrameParser();
    public static final li0 DEFAULT_HANDLER = new li0(1);
    public static final Mp3FrameParser SHARED_INSTANCE = new Mp3FrameParser();
    public static final tn1 HEADER_READER = new tn1(0);
    public static final ix DEFAULT_PROVIDER = new ix(2);
    public static final Mp3FrameParser DEFAULT_INSTANCE = new Mp3FrameParser();

    public Mp3FrameParser() {
    }

    public Mp3FrameParser(int variant) {
    }

    /**
     * min is tested first, so with min above max, clamp(5, 10, 3) gives 10 and clamp(20, 10, 3)
     * gives 3.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static int samplesPerFrame(int header) {
        // The mask 0xFFE00000 covers the 11 frame-sync bits, which must all be set.
        if ((header & -2097152) != -2097152) {
            return -1;
        }
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }
        if (((header >>> 10) & 3) == 3) {
            return -1;
        }
        if (layer == 1) {
            return version == 3 ? 1152 : 576;
        } else if (layer != 2) {
            return 384;
        } else {
            return 1152;
        }
    }

    public static int frameSize(int header) {
        if ((header & -2097152) != -2097152) {
            return -1;
        }
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[sampleRateIndex];
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (header >>> 9) & 1;
        if (layer == 3) {
            return ((((version == 3 ? BITRATES_MPEG1_LAYER1[bitrateIndex - 1] : BITRATES_MPEG1_LAYER2[bitrateIndex - 1]) * 12) / sampleRate) + padding) * 4;
        }
        // MPEG-1 picks its table by layer, Layer II or Layer III; other versions share one table
        // for both layers.
        int bitrate = (version == 3 ? layer == 2 ? BITRATES_MPEG1_LAYER3[bitrateIndex - 1] : BITRATES_MPEG2_LAYER3[bitrateIndex - 1] : BITRATES_MPEG2_LAYER1[bitrateIndex - 1]);
        if (version == 3) {
            return f5.c_2.a(bitrate, 144, sampleRate, padding);
        }
        // Outside MPEG-1 the coefficient is 72 for Layer III and 144 for Layer II, and it comes
        // first in the argument list, unlike the MPEG-1 call.
        return f5.c_2.a(layer == 1 ? 72 : 144, bitrate, sampleRate, padding);
    }

    @Override
    public Object zza_5() {
        List ignored = q1_2.a;
        return nc.u.zza_2().c();
    }

    @Override
    public void e_6(Object obj) {
        ((r_2) obj).P1();
    }

    @Override
    public void d(q_2 url) {
        runtime.Checks.checkNotNullParameter("url", url);
    }

    @Override
    public void c(q_2 url, List list) {
        runtime.Checks.checkNotNullParameter("url", url);
    }

    @Override
    public JSONObject b(Object obj) {
        return (JSONObject) obj;
    }

    @Override
    public Object a(JSONObject jSONObject) {
        return jSONObject;
    }

    @Override
    public Object e_5(Object obj) throws JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        e1_2.k("Ad request signals:");
        // toString(2) indents by two spaces and can throw JSONException, which passes to the
        // caller.
        e1_2.k(jSONObject.toString(2));
        return jSONObject;
    }
}
