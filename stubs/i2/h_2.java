package i2;

/**
 * Stand-in for the image loader's options type under this short name.
 */
public class h_2 {
}
