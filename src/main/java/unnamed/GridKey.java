/*
 * A grid cell used as a key in the set of occupied cells.
 */
package unnamed;

public final class GridKey {

    public final int x;

    public final int y;

    public final int z;

    public GridKey(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GridKey)) {
            return false;
        }
        GridKey other = (GridKey) obj;
        return this.x == other.x && this.y == other.y && this.z == other.z;
    }

    @Override
    public final int hashCode() {
        return (this.x * 31 + this.y) * 31 + this.z;
    }
}
