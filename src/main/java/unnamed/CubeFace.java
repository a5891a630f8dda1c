/*
 * The six sides of a cube, in the order CubeRenderer's switch relies on. Each side knows the unit
 * step to the neighbouring cell on that side; its normal is that step, and its tangents are the
 * two other axes in x, y, z order.
 */
package unnamed;

public enum CubeFace {
    PX(1, 0, 0),
    NX(-1, 0, 0),
    PY(0, 1, 0),
    NY(0, -1, 0),
    PZ(0, 0, 1),
    NZ(0, 0, -1);

    public static final CubeFaceSet ENTRIES = new CubeFaceSet();

    public final int dx;

    public final int dy;

    public final int dz;

    CubeFace(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public final Vector3 normal() {
        return new Vector3(this.dx, this.dy, this.dz);
    }

    public final Pair tangents() {
        Vector3 unitX = new Vector3(1.0f, 0.0f, 0.0f);
        Vector3 unitY = new Vector3(0.0f, 1.0f, 0.0f);
        Vector3 unitZ = new Vector3(0.0f, 0.0f, 1.0f);
        if (this.dx != 0) {
            return new Pair(unitY, unitZ);
        }
        return this.dy != 0 ? new Pair(unitX, unitZ) : new Pair(unitX, unitY);
    }
}
