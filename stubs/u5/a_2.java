package u5;

/**
 * Stand-in for the ads SDK's continuation: d runs after a task ends.
 */
public interface a_2 {
    Object d(i_2 task);
}
