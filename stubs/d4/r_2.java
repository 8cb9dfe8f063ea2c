package d4;

/**
 * Stand-in for an ads SDK listener that is told of one event through P1.
 */
public interface r_2 {
    void P1();
}
