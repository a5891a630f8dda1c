/*
 * Stand-in for Compose's focus target node: the tree node it sits on, and whether it can take
 * focus.
 */
package unnamed;

public final class FocusTarget {

    public final TreeNode node;

    public final boolean focusable;

    public FocusTarget(TreeNode node, boolean focusable) {
        this.node = node;
        this.focusable = focusable;
    }
}
