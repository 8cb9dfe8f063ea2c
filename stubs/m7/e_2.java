package m7;

/**
 * Stand-in for Firebase's component factory: b makes a component from the container.
 */
public interface e_2 {
    Object b(a0_2 container);
}
