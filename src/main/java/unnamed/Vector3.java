/*
 * A point or direction in the cube scene's 3D space. The operations return new vectors and
 * leave this one unchanged.
 */
package unnamed;

public final class Vector3 {

    public static final Vector3 ZERO = new Vector3(0.0f, 0.0f, 0.0f);

    public final float x;

    public final float y;

    public final float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final Vector3 times(float factor) {
        return new Vector3(this.x * factor, this.y * factor, this.z * factor);
    }

    public final Vector3 plus(Vector3 other) {
        return new Vector3(this.x + other.x, this.y + other.y, this.z + other.z);
    }

    public final Vector3 minus(Vector3 other) {
        return new Vector3(this.x - other.x, this.y - other.y, this.z - other.z);
    }
}
