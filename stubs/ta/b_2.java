package ta;

/**
 * Stand-in for the ads SDK's listener of a request (first) and its response (second).
 */
public interface b_2 {
    void b(b0_2 first, z_2 second);
}
