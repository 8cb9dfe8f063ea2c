package u5;

/**
 * Stand-in for the ads SDK's task type.
 */
public class i_2 {
}
