package runtime;

/**
 * Null checks for parameters and values, each naming what was null.
 */
public final class Checks {
    /** Throws IllegalArgumentException when the named parameter is null. */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            // A null parameter is the caller's argument error, hence IllegalArgumentException
            // rather than NullPointerException.
            throw new IllegalArgumentException("Parameter " + name + " must not be null");
        }
    }

    /** Throws NullPointerException when the value of the expression is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // No message, since nothing here is named.
            throw new NullPointerException();
        }
    }
}
