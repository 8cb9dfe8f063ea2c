package ta;

/**
 * Stand-in for the ads SDK's request type.
 */
public class b0_2 {
}
