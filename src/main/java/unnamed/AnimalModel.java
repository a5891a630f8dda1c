/*
 * Turns a list of colored AnimalPart shapes into a voxel grid: every unit cell whose center lies
 * inside a part's shape gets that part's color, coordinates are shifted so the smallest occupied
 * cell sits at 0 on each axis, and the voxels are sorted with keys from VoxelAxisSelector 0, 1 and
 * 2 in turn. sizeX, sizeY and sizeZ are one past the largest shifted coordinate, or 1 when there
 * are no voxels. Equality, hashing and text depend on the parts alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnimalModel {

    public final List parts;

    public final List voxels;

    public final int sizeX;

    public final int sizeY;

    public final int sizeZ;

    /**
     * All derived state is computed once here; an empty parts list yields no voxels and sizes of
     * 1.
     */
    public AnimalModel(List parts) {
        List list;
        this.parts = parts;
        if (!parts.isEmpty()) {
            // Rasterise every part's shape into unit cells, keyed by cell position.
            HashMap cellColors = new HashMap();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                AnimalPart part = (AnimalPart) it.next();
                PartShape shape = part.shape;
                // The scan covers floor(min) to ceil(max) on each axis, inclusive, so a shape from
                // 0.2 to 2.7 in x tests cells 0 through 3.
                int floor = (int) Math.floor(shape.getMinX());
                int ceil = (int) Math.ceil(shape.getMaxX());
                int floor2 = (int) Math.floor(shape.getMinY());
                int ceil2 = (int) Math.ceil(shape.getMaxY());
                int floor3 = (int) Math.floor(shape.getMinZ());
                int ceil3 = (int) Math.ceil(shape.getMaxZ());
                // Inclusive loops that break on the last index; an empty range, with floor above
                // ceil, skips the axis.
                if (floor <= ceil) {
                    int x = floor;
                    while (true) {
                        if (floor2 <= ceil2) {
                            int y = floor2;
                            while (true) {
                                if (floor3 <= ceil3) {
                                    int z = floor3;
                                    while (true) {
                                        // A cell is tested at its center: cell (1, 0, 2) belongs
                                        // to the part if the shape contains (1.5, 0.5, 2.5).
                                        if (shape.contains(x + 0.5f, y + 0.5f, z + 0.5f)) {
                                            // Keys are cell positions, so where parts overlap, the
                                            // later part in the list overwrites the earlier color.
                                            cellColors.put(new ValueTriple(x, y, z), part.color);
                                        }
                                        if (z == ceil3) {
                                            break;
                                        }
                                        z++;
                                    }
                                }
                                if (y == ceil2) {
                                    break;
                                }
                                y++;
                            }
                        }
                        if (x == ceil) {
                            break;
                        }
                        x++;
                    }
                }
            }
            // If no cell center fell inside any shape, voxels is empty.
            if (!cellColors.isEmpty()) {
                Iterator it2 = cellColors.keySet().iterator();
                if (!it2.hasNext()) {
                    ErrorReporter.throwNoSuchElement();
                    throw null;
                }
                // Minimums come from the occupied cells, not the shapes' bounds; the emptiness
                // check above guarantees each iterator has a first element.
                Integer minX = (Integer) ((ValueTriple) it2.next()).first;
                while (it2.hasNext()) {
                    Integer candidate = (Integer) ((ValueTriple) it2.next()).first;
                    if (minX > candidate) {
                        minX = candidate;
                    }
                }
                Iterator it3 = cellColors.keySet().iterator();
                if (!it3.hasNext()) {
                    ErrorReporter.throwNoSuchElement();
                    throw null;
                }
                Integer minY = (Integer) ((ValueTriple) it3.next()).second;
                while (it3.hasNext()) {
                    Integer candidate = (Integer) ((ValueTriple) it3.next()).second;
                    if (minY > candidate) {
                        minY = candidate;
                    }
                }
                Iterator it4 = cellColors.keySet().iterator();
                if (!it4.hasNext()) {
                    ErrorReporter.throwNoSuchElement();
                    throw null;
                }
                Integer minZ = (Integer) ((ValueTriple) it4.next()).third;
                while (it4.hasNext()) {
                    Integer candidate = (Integer) ((ValueTriple) it4.next()).third;
                    if (minZ > candidate) {
                        minZ = candidate;
                    }
                }
                Set<Map.Entry> entrySet = cellColors.entrySet();
                ArrayList voxelList = new ArrayList(ArrayUtil.sizeOrDefault(entrySet, 10));
                for (Map.Entry entry : entrySet) {
                    ValueTriple cell = (ValueTriple) entry.getKey();
                    Object value = entry.getValue();
                    // Each cell is shifted by the minimum: with minX -2, a cell at x = 1 becomes
                    // voxel x = 3; the map value is the color.
                    voxelList.add(new Voxel(((Integer) cell.first).intValue() - minX.intValue(), ((Integer) cell.second).intValue() - minY.intValue(), ((Integer) cell.third).intValue() - minZ.intValue(), ((Integer) value).intValue()));
                }
                // Sorting gives the voxels a fixed order independent of HashMap iteration order.
                list = CollectionOps.sortedWith(voxelList, new MultiKeyComparator(new UnaryFunction[]{new VoxelAxisSelector(0), new VoxelAxisSelector(1), new VoxelAxisSelector(2)}));
            } else {
                list = EmptyItems.INSTANCE;
            }
        } else {
            list = EmptyItems.INSTANCE;
        }
        this.voxels = list;
        // highestZ stays null unless voxels exist, leaving sizeZ at 1.
        Integer highestZ = null;
        Iterator it5 = this.voxels.iterator();
        Integer highestX;
        if (!it5.hasNext()) {
            highestX = null;
        } else {
            highestX = ((Voxel) it5.next()).x;
            while (it5.hasNext()) {
                Integer candidate = ((Voxel) it5.next()).x;
                if (highestX.compareTo(candidate) < 0) {
                    highestX = candidate;
                }
            }
        }
        // Voxel coordinates start at 0, so size is max + 1; voxels with x from 0 to 3 give sizeX
        // 4.
        this.sizeX = highestX != null ? highestX.intValue() + 1 : 1;
        Iterator it6 = this.voxels.iterator();
        Integer highestY;
        if (!it6.hasNext()) {
            highestY = null;
        } else {
            highestY = ((Voxel) it6.next()).y;
            while (it6.hasNext()) {
                Integer candidate = ((Voxel) it6.next()).y;
                if (highestY.compareTo(candidate) < 0) {
                    highestY = candidate;
                }
            }
        }
        this.sizeY = highestY != null ? highestY.intValue() + 1 : 1;
        Iterator it7 = this.voxels.iterator();
        if (it7.hasNext()) {
            Integer candidateZ = ((Voxel) it7.next()).z;
            while (it7.hasNext()) {
                Integer candidate = ((Voxel) it7.next()).z;
                if (candidateZ.compareTo(candidate) < 0) {
                    candidateZ = candidate;
                }
            }
            highestZ = candidateZ;
        }
        this.sizeZ = highestZ != null ? highestZ.intValue() + 1 : 1;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Voxels and sizes derive from parts, so comparing parts is enough.
            return (obj instanceof AnimalModel) && this.parts.equals(((AnimalModel) obj).parts);
        }
        return true;
    }

    public final int hashCode() {
        return this.parts.hashCode();
    }

    public final String toString() {
        return "AnimalModel(parts=" + this.parts + ")";
    }
}
