package k2;

/**
 * Stand-in for the image loader's resource type under this short name.
 */
public class x_2 {
}
