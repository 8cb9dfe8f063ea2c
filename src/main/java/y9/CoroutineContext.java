package y9;

/**
 * The context that work runs in.
 */
public interface CoroutineContext {
}
