package ta;

/**
 * Stand-in for the ads SDK's url type.
 */
public class q_2 {
}
