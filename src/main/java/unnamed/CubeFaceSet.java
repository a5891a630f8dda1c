/*
 * Read-only list of every CubeFace in declaration order.
 */
package unnamed;

import java.util.AbstractList;

public final class CubeFaceSet extends AbstractList {

    @Override
    public final Object get(int index) {
        return CubeFace.values()[index];
    }

    @Override
    public final int size() {
        return CubeFace.values().length;
    }
}
