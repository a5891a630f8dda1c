/*
 * The scene camera: yaw and pitch in radians, and the zoom as a state the renderer reads.
 */
package unnamed;

public final class Camera {

    private final float yaw;

    private final float pitch;

    public final FloatState zoomState;

    public Camera(float yaw, float pitch, float zoom) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.zoomState = new FloatState(zoom);
    }

    public final float yaw() {
        return this.yaw;
    }

    public final float pitch() {
        return this.pitch;
    }
}
