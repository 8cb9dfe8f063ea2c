/*
 * Checks ThreadSafeHeap through a task that records the handle and slot index the heap assigns,
 * and checks ResizableAtomicArray's growth rule. The heap test adds eight tasks, removes one by
 * its index, and verifies each slot against its parent. It then polls the heap empty in time
 * order.
 */
package ra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oa.Handles;
import org.junit.Test;
import sa.Tree;

public class ThreadSafeHeapTest {
    /**
     * Ordered by time alone; setHandle and setIndex are how the heap tells a task where it sits.
     */
    static final class Task implements HeapIndexed, Comparable<Task> {
        final int time;
        Handles.DisposableHandle handle;
        int index;

        Task(int time) {
            this.time = time;
        }

        @Override
        public void setHandle(Handles.DisposableHandle handle) {
            this.handle = handle;
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int compareTo(Task other) {
            return Integer.compare(time, other.time);
        }
    }

    @Test
    public void keepsOrderThroughAddRemoveAtAndPoll() {
        ThreadSafeHeap<Task> heap = new ThreadSafeHeap<>();
        List<Task> tasks = new ArrayList<>();
        for (int time : new int[] {1, 2, 10, 3, 4, 11, 12, 5}) {
            Task task = new Task(time);
            tasks.add(task);
            heap.add(task);
            // Adding sets the task's handle to the heap itself.
            assertSame(heap, task.handle);
        }
        // Removing 11 moves the last element, 5, into its slot below 10, so 5 sifts up.
        Task eleven = tasks.remove(5);
        assertSame(eleven, heap.removeAt(eleven.index));
        // Removal resets the task's index to -1 and clears its handle.
        assertEquals(-1, eleven.index);
        assertNull(eleven.handle);
        Object[] slots = ((ThreadSafeHeap) heap).heap;
        for (Task task : tasks) {
            assertSame(task, slots[task.index]);
            // Min-heap rule against slot (i - 1) / 2; for the root, (0 - 1) / 2 truncates to 0, so
            // the root compares with itself.
            assertTrue(((Task) slots[(task.index - 1) / 2]).time <= task.time);
        }
        List<Integer> order = new ArrayList<>();
        for (Task task; (task = heap.poll()) != null; ) {
            order.add(task.time);
        }
        // 11 was removed, so polling yields the remaining seven in ascending time.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 10, 12), order);
        assertTrue(heap.isEmpty());
    }

    @Test
    public void resizableAtomicArrayGrowsToTwiceItsLengthOrPastTheIndex() {
        ResizableAtomicArray<Tree.TreeNode> array = new ResizableAtomicArray<>(4);
        Tree.TreeNode first = new Tree.TreeNode();
        Tree.TreeNode second = new Tree.TreeNode();
        array.setAt(1, first);
        // Index 5 past length 4 doubles the size to 8; index 20 needs more than twice 8, which is
        // 16, so the size becomes 21.
        array.setAt(5, second);
        assertEquals(8, array.size());
        array.setAt(20, second);
        assertEquals(21, array.size());
        assertSame(first, array.getAt(1));
        assertSame(second, array.getAt(5));
        assertSame(second, array.getAt(20));
        // Index 21 lies past the size, and reading it gives null.
        assertNull(array.getAt(21));
    }
}
