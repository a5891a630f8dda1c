/*
 * Projects a Vector3 to the screen with CubeRenderer.projectVertex, using one call's camera,
 * origin, zoom and screen scales, and returns it as an Offset.
 */
package unnamed;

public final class ProjectionFn implements UnaryFunction {

    public final Camera camera;

    public final Vector3 origin;

    public final float zoom;

    public final float halfWidth;

    public final float focal;

    public final float halfHeight;

    public ProjectionFn(Camera camera, Vector3 origin, float zoom, float halfWidth, float focal, float halfHeight) {
        this.camera = camera;
        this.origin = origin;
        this.zoom = zoom;
        this.halfWidth = halfWidth;
        this.focal = focal;
        this.halfHeight = halfHeight;
    }

    @Override
    public final Object invoke(Object point) {
        float[] coords = new float[2];
        CubeRenderer.projectVertex(this.camera, this.origin, this.zoom, this.halfWidth, this.focal, this.halfHeight,
                (Vector3) point, coords, 0);
        return new Offset(ColorUtils.packInts(Float.floatToRawIntBits(coords[0]), Float.floatToRawIntBits(coords[1])));
    }
}
