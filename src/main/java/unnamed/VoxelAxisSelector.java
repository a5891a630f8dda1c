/*
 * Sort key for voxels: axis 0 gives a voxel's x, 1 its y, 2 its z.
 */
package unnamed;

public final class VoxelAxisSelector implements UnaryFunction {

    public final int axis;

    public VoxelAxisSelector(int axis) {
        this.axis = axis;
    }

    @Override
    public final Object invoke(Object voxel) {
        Voxel v = (Voxel) voxel;
        return this.axis == 0 ? v.x : this.axis == 1 ? v.y : v.z;
    }
}
