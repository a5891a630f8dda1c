/*
 * An axis-aligned box given by its min and max corners; a point lies inside when it is within
 * the bounds, edges included.
 */
package unnamed;

import java.util.Arrays;

public final class PartShape {

    private final float minX;

    private final float minY;

    private final float minZ;

    private final float maxX;

    private final float maxY;

    private final float maxZ;

    public PartShape(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public final float getMinX() {
        return this.minX;
    }

    public final float getMinY() {
        return this.minY;
    }

    public final float getMinZ() {
        return this.minZ;
    }

    public final float getMaxX() {
        return this.maxX;
    }

    public final float getMaxY() {
        return this.maxY;
    }

    public final float getMaxZ() {
        return this.maxZ;
    }

    /**
     * Both ends are inclusive, so a point lying exactly on a face counts as inside. For example,
     * the cell centre (-1.5, 0.5, 0.5) lies in the box from (-2, 0, 0) to (1, 2, 1). If min is
     * greater than max on any axis, no point passes.
     */
    public final boolean contains(float x, float y, float z) {
        return x >= this.minX && x <= this.maxX && y >= this.minY && y <= this.maxY && z >= this.minZ && z <= this.maxZ;
    }

    /**
     * Packs the six bounds, mins first, into a fresh array so that equals and hashCode work from
     * the same values in the same order.
     */
    private float[] bounds() {
        return new float[]{this.minX, this.minY, this.minZ, this.maxX, this.maxY, this.maxZ};
    }

    @Override
    public final boolean equals(Object obj) {
        // Arrays.equals compares floats by bit pattern, so bounds of 0.0 and -0.0 differ and NaN
        // bounds count as equal; instanceof also rejects null.
        return obj instanceof PartShape && Arrays.equals(bounds(), ((PartShape) obj).bounds());
    }

    @Override
    public final int hashCode() {
        // Hashes the same array that equals compares, so equal shapes share a hash under the same
        // bit-pattern rules.
        return Arrays.hashCode(bounds());
    }

    @Override
    public final String toString() {
        return "PartShape(min=(" + this.minX + ", " + this.minY + ", " + this.minZ + "), max=("
                + this.maxX + ", " + this.maxY + ", " + this.maxZ + "))";
    }
}
