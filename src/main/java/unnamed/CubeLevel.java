/*
 * Describes a 3D level of declared width, height and depth holding a list of Box cubes, and
 * derives in the constructor the occupied extent, its center and the longest side. The extent
 * comes from the cubes' coordinates, and an empty list falls back to the whole grid from 0 to each
 * dimension minus one. Equality and hashing use only the dimensions and the cube list, not the
 * derived fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CubeLevel {

    public final int width;

    public final int height;

    public final int depth;

    public final ArrayList cubes;

    public final int minX;

    public final int minY;

    public final int minZ;

    public final int maxX;

    public final int maxY;

    /**
     * Midpoint of the occupied range on each axis; x from 2 to 5 gives 3.5.
     */
    public final Vector3 center;

    /**
     * Longest inclusive span of occupied cells across the three axes.
     */
    public final int size;

    public CubeLevel(int width, int height, int depth, ArrayList cubes) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.cubes = cubes;
        // highestZ stays null unless the list has cubes; the z maximum is kept in a local, not a
        // field.
        Integer highestZ = null;
        Iterator it = cubes.iterator();
        Integer lowestX;
        if (!it.hasNext()) {
            lowestX = null;
        } else {
            lowestX = ((Box) it.next()).x;
            while (it.hasNext()) {
                Integer candidate = ((Box) it.next()).x;
                if (lowestX.compareTo(candidate) > 0) {
                    lowestX = candidate;
                }
            }
        }
        // Each bound is a separate pass over the list; with no cubes every minimum is 0.
        this.minX = lowestX != null ? lowestX.intValue() : 0;
        Iterator it2 = this.cubes.iterator();
        Integer lowestY;
        if (!it2.hasNext()) {
            lowestY = null;
        } else {
            lowestY = ((Box) it2.next()).y;
            while (it2.hasNext()) {
                Integer candidate = ((Box) it2.next()).y;
                if (lowestY.compareTo(candidate) > 0) {
                    lowestY = candidate;
                }
            }
        }
        this.minY = lowestY != null ? lowestY.intValue() : 0;
        Iterator it3 = this.cubes.iterator();
        Integer lowestZ;
        if (!it3.hasNext()) {
            lowestZ = null;
        } else {
            lowestZ = ((Box) it3.next()).z;
            while (it3.hasNext()) {
                Integer candidate = ((Box) it3.next()).z;
                if (lowestZ.compareTo(candidate) > 0) {
                    lowestZ = candidate;
                }
            }
        }
        this.minZ = lowestZ != null ? lowestZ.intValue() : 0;
        Iterator it4 = this.cubes.iterator();
        Integer highestX;
        if (!it4.hasNext()) {
            highestX = null;
        } else {
            highestX = ((Box) it4.next()).x;
            while (it4.hasNext()) {
                Integer candidate = ((Box) it4.next()).x;
                if (highestX.compareTo(candidate) < 0) {
                    highestX = candidate;
                }
            }
        }
        // With no cubes the maximum is width-1, so an empty level spans the whole declared grid.
        this.maxX = highestX != null ? highestX.intValue() : this.width - 1;
        Iterator it5 = this.cubes.iterator();
        Integer highestY;
        if (!it5.hasNext()) {
            highestY = null;
        } else {
            highestY = ((Box) it5.next()).y;
            while (it5.hasNext()) {
                Integer candidate = ((Box) it5.next()).y;
                if (highestY.compareTo(candidate) < 0) {
                    highestY = candidate;
                }
            }
        }
        this.maxY = highestY != null ? highestY.intValue() : this.height - 1;
        Iterator it6 = this.cubes.iterator();
        if (it6.hasNext()) {
            Integer candidateZ = ((Box) it6.next()).z;
            while (it6.hasNext()) {
                Integer candidate = ((Box) it6.next()).z;
                if (candidateZ.compareTo(candidate) < 0) {
                    candidateZ = candidate;
                }
            }
            highestZ = candidateZ;
        }
        int maxZ = highestZ != null ? highestZ.intValue() : this.depth - 1;
        // For cubes spanning x 1 to 4, y 0 to 0 and z 2 to 3, center is (2.5, 0, 2.5) and size is
        // max(4, 1, 2) = 4.
        this.center = new Vector3((this.minX + this.maxX) / 2.0f, (this.minY + this.maxY) / 2.0f, (this.minZ + maxZ) / 2.0f);
        this.size = Math.max((this.maxX - this.minX) + 1, Math.max((this.maxY - this.minY) + 1, (maxZ - this.minZ) + 1));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CubeLevel)) {
                return false;
            }
            CubeLevel other = (CubeLevel) obj;
            // Derived extent fields are skipped because they follow from the cubes and dimensions.
            if (this.width != other.width || this.height != other.height || this.depth != other.depth || !this.cubes.equals(other.cubes)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Mixes width, height and depth through HashUtil.combine with 31, then adds the cube
        // list's hash; it reads the same fields equals compares.
        return this.cubes.hashCode() + HashUtil.combine(this.depth, HashUtil.combine(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    public final String toString() {
        // The label reads Level3, not the class name.
        StringBuilder sb = new StringBuilder("Level3(w=");
        sb.append(this.width);
        sb.append(", h=");
        sb.append(this.height);
        sb.append(", d=");
        sb.append(this.depth);
        sb.append(", cubes=");
        sb.append(this.cubes);
        sb.append(")");
        return sb.toString();
    }
}
