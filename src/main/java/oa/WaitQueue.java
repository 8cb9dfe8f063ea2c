package oa;

/**
 * The waiters of one slot.
 */
public class WaitQueue<T> {
}
