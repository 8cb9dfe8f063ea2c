package q5;

/**
 * Stand-in for the ads SDK's value supplier.
 */
public interface o1_2 {
    Object zza_5();
}
