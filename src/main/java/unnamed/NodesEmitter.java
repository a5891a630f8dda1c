/*
 * A spec whose single shared instance emits each element of its first object argument, which must
 * be an Object array, passing them to emitter.down in array order. getParamName names that
 * argument "nodes".
 */
package unnamed;

public final class NodesEmitter extends NodeSpec {

    public static final NodesEmitter NODES_INSTANCE = new NodesEmitter(0, 1, 1);

    @Override
    public final void emit(NodeArgs args, Emitter emitter, SlotEditor slots, RememberTracker tracker) {
        Object[] nodes = (Object[]) args.getObject(0);

        for (Object n : nodes) {
            emitter.down(n);
        }
    }

    @Override
    public final String getParamName(int index) {
        if (index == 0) return "nodes";
        else return super.getParamName(index);
    }

    public NodesEmitter(int intArgCount, int objectArgCount, int nodeCount) {
        super(intArgCount, objectArgCount, nodeCount);
    }
}
