/*
 * Binary min-heap of elements that record their own handle and array index, so removeAt can take
 * an element out from any slot. The smallest element under compareTo sits at index 0. Poll takes
 * it while holding the heap's own lock; add, removeAt, siftUp and swap take no lock themselves.
 * Every move goes through swap, which keeps each element's stored index equal to its slot.
 */
package ra;

import java.util.Arrays;

import runtime.Checks;
import oa.Handles;

public class ThreadSafeHeap<T extends HeapIndexed & Comparable<? super T>> implements Handles.DisposableHandle {
    public T[] heap;
    /**
     * Count of live elements; slots from _size onward are null.
     */
    private volatile int _size = 0;

    public final void add(T t) {
        t.setHandle(this);
        HeapIndexed[] heapIndexedArr = this.heap;
        if (heapIndexedArr == null) {
            // Created lazily with four slots on the first add.
            heapIndexedArr = new HeapIndexed[4];
            this.heap = (T[]) heapIndexedArr;
        } else if (this._size >= heapIndexedArr.length) {
            // When full, capacity doubles: the fifth add grows the array from 4 slots to 8.
            Object[] copyOf = Arrays.copyOf(heapIndexedArr, this._size * 2);
            Checks.checkNotNullExpressionValue("copyOf(this, newSize)", copyOf);
            heapIndexedArr = (HeapIndexed[]) copyOf;
            this.heap = (T[]) heapIndexedArr;
        }
        int i = this._size;
        this._size = i + 1;
        heapIndexedArr[i] = t;
        t.setIndex(i);
        // The new element starts in the last slot and moves up past any larger parent.
        siftUp(i);
    }

    public final T poll() {
        T removeAt;
        synchronized (this) {
            removeAt = this._size > 0 ? removeAt(0) : null;
        }
        return removeAt;
    }

    public final T removeAt(int index) {
        HeapIndexed[] heapIndexedArr = this.heap;
        Checks.checkNotNull(heapIndexedArr);
        // The last element fills the vacated slot and then moves up or down. Example: removing
        // index 1 from [1,5,3,7] puts 7 at index 1; 7 is not below its parent 1, so it sifts down,
        // but no child lies within the new size of 3.
        this._size--;
        if (index < this._size) {
            swap(index, this._size);
            // For index 0 this gives 0, but the index <= 0 test skips the parent comparison in
            // that case.
            int parent = (index - 1) / 2;
            if (index <= 0 || ((Comparable) heapIndexedArr[index]).compareTo((Comparable) heapIndexedArr[parent]) >= 0) {
                while (true) {
                    int child = (index * 2) + 1;
                    if (child >= this._size) {
                        break;
                    }
                    HeapIndexed[] heapIndexedArr2 = this.heap;
                    Checks.checkNotNull(heapIndexedArr2);
                    int rightChild = child + 1;
                    // Picks the smaller child; the right child wins only when it is strictly
                    // smaller.
                    if (rightChild < this._size && ((Comparable) heapIndexedArr2[rightChild]).compareTo((Comparable) heapIndexedArr2[child]) < 0) {
                        child = rightChild;
                    }
                    if (((Comparable) heapIndexedArr2[index]).compareTo((Comparable) heapIndexedArr2[child]) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            } else {
                // The element is smaller than its parent, so it moves up instead and cannot also
                // need to move down.
                swap(index, parent);
                siftUp(parent);
            }
        }
        // After the swap, the removed element sits in the old last slot; clearing its handle and
        // setting its index to -1 detaches it.
        HeapIndexed heapIndexed = heapIndexedArr[this._size];
        Checks.checkNotNull(heapIndexed);
        heapIndexed.setHandle(null);
        heapIndexed.setIndex(-1);
        heapIndexedArr[this._size] = null;
        return (T) heapIndexed;
    }

    public final boolean isEmpty() {
        return this._size == 0;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            HeapIndexed[] heapIndexedArr = this.heap;
            Checks.checkNotNull(heapIndexedArr);
            int parent = (index - 1) / 2;
            // Stops once the parent is not larger, so equal elements are never swapped.
            if (((Comparable) heapIndexedArr[parent]).compareTo((Comparable) heapIndexedArr[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int i, int i2) {
        HeapIndexed[] heapIndexedArr = this.heap;
        Checks.checkNotNull(heapIndexedArr);
        HeapIndexed heapIndexed = heapIndexedArr[i2];
        Checks.checkNotNull(heapIndexed);
        HeapIndexed heapIndexed2 = heapIndexedArr[i];
        Checks.checkNotNull(heapIndexed2);
        heapIndexedArr[i] = heapIndexed;
        heapIndexedArr[i2] = heapIndexed2;
        // Both stored indices are updated so each element can later be removed by its own index.
        heapIndexed.setIndex(i);
        heapIndexed2.setIndex(i2);
    }
}
