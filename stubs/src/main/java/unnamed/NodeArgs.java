/*
 * Stand-in for Compose's operation arguments: the object arguments by position.
 */
package unnamed;

public final class NodeArgs {

    private final Object[] objects;

    public NodeArgs(Object[] objects) {
        this.objects = objects;
    }

    public final Object getObject(int index) {
        return this.objects[index];
    }
}
