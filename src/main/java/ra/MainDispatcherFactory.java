package ra;

import java.util.List;

import oa.Dispatcher;

/**
 * Makes the main dispatcher. MainDispatcherLoader uses the service-loaded factory of highest
 * priority.
 */
public interface MainDispatcherFactory {
    /**
     * Compared across all loaded factories; the highest one makes the main dispatcher.
     */
    int getLoadPriority();

    /** allFactories is every loaded factory, this one included. */
    Dispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories);

    /** A hint on how to fix a failed createDispatcher, or null. */
    String hintOnError();
}
