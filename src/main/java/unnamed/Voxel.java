/*
 * One filled unit cell of an AnimalModel and its colour.
 */
package unnamed;

public final class Voxel {

    public final int x;

    public final int y;

    public final int z;

    public final int color;

    public Voxel(int x, int y, int z, int color) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.color = color;
    }
}
