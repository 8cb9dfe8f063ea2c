package ra;

import oa.WaitQueue;

/**
 * values and waiters are parallel arrays of length size and are never resized.
 */
public final class SlotBuffer {
    public int usedSlots;
    public final y9.CoroutineContext context;
    public final Object[] values;
    public final WaitQueue<Object>[] waiters;

    public SlotBuffer(y9.CoroutineContext coroutineContext, int size) {
        this.context = coroutineContext;
        this.values = new Object[size];
        this.waiters = new WaitQueue[size];
    }
}
