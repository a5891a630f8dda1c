/*
 * Placement action that puts every collected item at offset (0, 0) in a PlacementContext, with the
 * mode choosing the call: place for modes 0 and 1, placeRelative for mode 2, placeWithLayer for
 * any other value. It is invoked with the context as its single argument and always returns
 * Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeChildrenAction extends ComposableLambdaBase implements UnaryFunction {
    public final int mode;
    /**
     * Elements are cast to PlaceableItem only when invoked, so any other element type throws
     * ClassCastException then.
     */
    public final ArrayList items;

    public NodeChildrenAction(int mode, ArrayList items) {
        // Arity 1: invoke takes exactly one receiver.
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object receiver) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ArrayList items = this.items;
        switch (mode) {
            case 0:
                PlacementContext layout = (PlacementContext) receiver;
                int last = items.size();
                for (int i = 0; i < last; i++) {
                    PlacementContext.place(layout, (PlaceableItem) items.get(i), 0, 0);
                }
                return unit;
            case 1:
                PlacementContext layout2 = (PlacementContext) receiver;
                // Mode 1 walks the inclusive indices 0 to size-1; an empty list gives last2 = -1
                // and places nothing, the same outcome as mode 0.
                int last2 = items.size() - 1;
                if (last2 >= 0) {
                    int i2 = 0;
                    while (true) {
                        PlacementContext.place(layout2, (PlaceableItem) items.get(i2), 0, 0);
                        if (i2 == last2) {
                            break;
                        }
                        i2++;
                    }
                }
                return unit;
            case 2:
                PlacementContext layout3 = (PlacementContext) receiver;
                int last3 = items.size();
                for (int i3 = 0; i3 < last3; i3++) {
                    PlacementContext.placeRelative(layout3, (PlaceableItem) items.get(i3), 0, 0);
                }
                return unit;
            default:
                PlacementContext layout4 = (PlacementContext) receiver;
                int last4 = items.size();
                for (int i4 = 0; i4 < last4; i4++) {
                    PlacementContext.placeWithLayer(layout4, (PlaceableItem) items.get(i4), 0, 0);
                }
                return unit;
        }
    }
}
