/*
 * Stand-in for Compose's Density: screen density and font scale.
 */
package unnamed;

public final class TextInput {

    private final float density;

    private final float fontScale;

    public TextInput(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public final float getDensity() {
        return this.density;
    }

    public final float getFontScale() {
        return this.fontScale;
    }
}
