/*
 * Wraps a Node to mark it removed; it prints as Removed[node].
 */
package ra;

public final class RemovedNode {
    public final Node node;

    @Override
    public final String toString() {
        return "Removed[" + this.node + ']';
    }

    public RemovedNode(Node node) {
        this.node = node;
    }
}
