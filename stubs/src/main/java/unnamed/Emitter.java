/*
 * Stand-in for Compose's Applier, not a node tree engine: down moves into a node and keeps the
 * path walked so far.
 */
package unnamed;

import java.util.ArrayList;

public final class Emitter {

    public final ArrayList path = new ArrayList();

    public final void down(Object node) {
        this.path.add(node);
    }
}
