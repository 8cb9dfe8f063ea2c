package aa;

/**
 * A frame of a call chain; getCallerFrame is the frame above it, or null.
 */
public interface CallerFrame {
    /**
     * Null at the top of the chain, where no frame stands above.
     */
    CallerFrame getCallerFrame();
}
