package f5;

public final class c_2 {
    /** factor * value / divisor, rounded down, plus extra: for example 144 * 128000 / 44100 + 1 = 418. */
    public static int a(int factor, int value, int divisor, int extra) {
        // Multiplies first, so factor * value must fit in an int.
        return factor * value / divisor + extra;
    }
}
