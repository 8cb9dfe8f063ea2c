/*
 * Array of atomic slots where reads past the end return null and writes past the end grow it,
 * swapping the volatile array field for a larger copy.
 */
package ra;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableAtomicArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public ResizableAtomicArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return this.array.length();
    }

    public final T getAt(int index) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        if (index < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(index);
        }
        return null;
    }

    public final void setAt(int index, sa.Tree.TreeNode treeNode) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (index < length) {
            atomicReferenceArray.set(index, (T) treeNode);
            return;
        }
        // The new length is the larger of index+1 and double the old length: from 4, writing index
        // 5 gives 8, and index 10 gives 11.
        int newLength = index + 1;
        int doubledLength = length * 2;
        if (newLength < doubledLength) {
            newLength = doubledLength;
        }
        AtomicReferenceArray<T> atomicReferenceArray2 = new AtomicReferenceArray<>(newLength);
        for (int i3 = 0; i3 < length; i3++) {
            atomicReferenceArray2.set(i3, atomicReferenceArray.get(i3));
        }
        atomicReferenceArray2.set(index, (T) treeNode);
        // Published only after the copy and the new slot are filled, so readers see either the old
        // array or the whole new one.
        this.array = atomicReferenceArray2;
    }
}
