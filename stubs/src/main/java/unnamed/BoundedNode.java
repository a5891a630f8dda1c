/*
 * Stand-in for a Compose layout node seen through its bounds.
 */
package unnamed;

public final class BoundedNode {

    private final Bounds bounds;

    public BoundedNode(Bounds bounds) {
        this.bounds = bounds;
    }

    public final Bounds getBounds() {
        return this.bounds;
    }
}
