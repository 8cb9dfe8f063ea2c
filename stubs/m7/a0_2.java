package m7;

/**
 * Stand-in for Firebase's component container: get gives the component registered for a type.
 */
public interface a0_2 {
    Object get(Class<?> type);
}
