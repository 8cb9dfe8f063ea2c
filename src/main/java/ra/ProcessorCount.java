/*
 * Caches the runtime's available processor count once, when the class initializes.
 */
package ra;

public final class ProcessorCount {
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();
}
