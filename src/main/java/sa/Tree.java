package sa;

/**
 * Declares no state or behavior of its own; it only nests TreeNode.
 */
public class Tree {
    /** A node of the tree. */
    public static class TreeNode {
    }
}
