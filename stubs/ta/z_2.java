package ta;

/**
 * Stand-in for the ads SDK's response type.
 */
public class z_2 {
}
