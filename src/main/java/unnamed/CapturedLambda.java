/*
 * A no-argument body selected by mode over one captured object. Mode 17 builds ListOffsetIndex's
 * lazy index, a map from each TextSpan's key to that span over the index's items; any other mode
 * runs the captured Runnable, such as BatchDispatcher's flush trigger, and returns Unit.
 */
package unnamed;

import java.util.HashMap;

public final class CapturedLambda {

    public final int mode;

    public final Object captured;

    public CapturedLambda(int mode, Object captured) {
        this.mode = mode;
        this.captured = captured;
    }

    public final Object invoke() {
        if (this.mode == 17) {
            HashMap byKey = new HashMap();
            for (Object item : ((ListOffsetIndex) this.captured).items) {
                byKey.put(((TextSpan) item).key, item);
            }
            return byKey;
        }
        ((Runnable) this.captured).run();
        return Unit.INSTANCE;
    }
}
