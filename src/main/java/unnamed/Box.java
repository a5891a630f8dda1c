/*
 * One cube of a level: its grid cell and the side it is marked on. Equality, hashing and text
 * follow all four fields.
 */
package unnamed;

public final class Box {

    public final int x;

    public final int y;

    public final int z;

    public final CubeFace face;

    public Box(int x, int y, int z, CubeFace face) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.face = face;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Box)) {
            return false;
        }
        Box other = (Box) obj;
        return this.x == other.x && this.y == other.y && this.z == other.z && this.face == other.face;
    }

    @Override
    public final int hashCode() {
        return ((this.x * 31 + this.y) * 31 + this.z) * 31 + this.face.hashCode();
    }

    @Override
    public final String toString() {
        return "Box(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", face=" + this.face + ")";
    }
}
