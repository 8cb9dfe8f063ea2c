package app.media;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Mp3FrameParserTest {
    @Test
    public void computesFrameSizeAndSamplesOfStandardHeaders() {
        int[][] cases = {
            // header, bytes, samples
            {0xFFFB9064, 417, 1152}, // MPEG-1 Layer III, 128 kbit/s, 44.1 kHz
            {0xFFFB9264, 418, 1152}, // the same, padded
            {0xFFFDC400, 768, 1152}, // MPEG-1 Layer II, 256 kbit/s, 48 kHz
            {0xFFFFC000, 416, 384},  // MPEG-1 Layer I, 384 kbit/s, 44.1 kHz
            {0xFFF39064, 261, 576},  // MPEG-2 Layer III, 80 kbit/s, 22.05 kHz
            {0xFFF59064, 522, 1152}, // MPEG-2 Layer II, 80 kbit/s, 22.05 kHz
            {0xFFF79064, 312, 384},  // MPEG-2 Layer I, 144 kbit/s, 22.05 kHz
            {0xFFE34064, 208, 576},  // MPEG-2.5 Layer III, 32 kbit/s, 11.025 kHz
        };
        for (int[] c : cases) {
            assertEquals(Integer.toHexString(c[0]), c[1], Mp3FrameParser.frameSize(c[0]));
            assertEquals(Integer.toHexString(c[0]), c[2], Mp3FrameParser.samplesPerFrame(c[0]));
        }
    }

    @Test
    public void rejectsInvalidHeaders() {
        // no sync, reserved version, reserved layer, free bitrate, bad bitrate, reserved sample rate
        for (int header : new int[] {0x7FFB9064, 0xFFEB9064, 0xFFF99064, 0xFFFB0064, 0xFFFBF064, 0xFFFB9C64}) {
            // Both methods report any invalid header as -1.
            assertEquals(-1, Mp3FrameParser.frameSize(header));
            assertEquals(-1, Mp3FrameParser.samplesPerFrame(header));
        }
    }
}
