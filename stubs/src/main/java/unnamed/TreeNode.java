/*
 * Stand-in for Compose's LayoutNode: its parent, its place order among its siblings, and its
 * depth (0 at the root).
 */
package unnamed;

public final class TreeNode {

    private final TreeNode parent;

    private final int placeOrder;

    public final int depth;

    public TreeNode(TreeNode parent, int placeOrder) {
        this.parent = parent;
        this.placeOrder = placeOrder;
        this.depth = parent == null ? 0 : parent.depth + 1;
    }

    public final TreeNode getParent() {
        return this.parent;
    }

    public final int getPlaceOrder() {
        return this.placeOrder;
    }
}
