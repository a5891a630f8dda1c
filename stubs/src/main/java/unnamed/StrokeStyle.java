/*
 * Stand-in for Compose's Stroke draw style. The callers give only the width; miter and cap are
 * left to their defaults (the defaults mask), so only the width is kept.
 */
package unnamed;

public final class StrokeStyle {

    public final float width;

    public StrokeStyle(float width, float miter, int cap, int defaults) {
        this.width = width;
    }
}
