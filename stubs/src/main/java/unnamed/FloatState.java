/*
 * Stand-in for Compose's float state: a float value read by the renderer.
 */
package unnamed;

public final class FloatState {

    public float value;

    public FloatState(float value) {
        this.value = value;
    }

    public final float getFloatValue() {
        return this.value;
    }
}
