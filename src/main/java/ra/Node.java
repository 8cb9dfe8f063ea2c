package ra;

/**
 * A node of a linked list; RemovedNode marks one that was taken out.
 */
public class Node {
}
