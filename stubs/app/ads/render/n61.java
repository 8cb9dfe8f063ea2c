package app.ads.render;

/**
 * Stand-in for the ads SDK's byte reader: reads big-endian values from a at position b.
 */
public class n61 {
    public final byte[] a;
    public int b;

    public n61(byte[] data) {
        this.a = data;
    }

    /** Skips count bytes. */
    public void f(int count) {
        this.b += count;
    }

    /** Reads an unsigned 24-bit value. */
    public int o() {
        return (int) read(3);
    }

    /** Reads a 64-bit value. */
    public long t() {
        return read(8);
    }

    private long read(int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 8) | (this.a[this.b++] & 0xFF);
        }
        return value;
    }
}
