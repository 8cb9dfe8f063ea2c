package oa;

/**
 * Runs the work handed to it; the main one comes from MainDispatcherLoader.
 */
public interface Dispatcher {
}
