package math;

public final class Interpolation {
    /**
     * Maps value, taken between 0 and max, linearly onto from..to: (1, 3, 150, 100) gives 133.3.
     */
    public static float interpolate(float value, float max, float from, float to) {
        // Not clamped: values beyond 0..max extrapolate, and a max of 0 gives infinity or NaN.
        return from + (to - from) * (value / max);
    }
}
