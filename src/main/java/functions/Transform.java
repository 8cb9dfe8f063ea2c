package functions;

import java.util.function.Function;

/**
 * A function from T to R, applied through apply.
 */
public interface Transform<T, R> extends Function<T, R> {
}
