/*
 * Stand-in for Compose's change-list Operation: how many int, object and node arguments an
 * operation takes, the work it does, and the names of its parameters.
 */
package unnamed;

public abstract class NodeSpec {

    public final int intArgs;

    public final int objectArgs;

    public final int nodes;

    public NodeSpec(int intArgs, int objectArgs, int nodes) {
        this.intArgs = intArgs;
        this.objectArgs = objectArgs;
        this.nodes = nodes;
    }

    public abstract void emit(NodeArgs args, Emitter emitter, SlotEditor slots, RememberTracker tracker);

    public String getParamName(int index) {
        return "ObjectParameter(offset=" + index + ")";
    }
}
