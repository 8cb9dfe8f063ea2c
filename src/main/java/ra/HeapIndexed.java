/*
 * Lets a heap store its handle and current slot index in each element.
 */
package ra;

import oa.Handles;

public interface HeapIndexed {
    void setHandle(Handles.DisposableHandle disposableHandle);

    void setIndex(int i);
}
