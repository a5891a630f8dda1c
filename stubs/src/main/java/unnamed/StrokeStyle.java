/*
 * Stand-in for Compose's Stroke draw style: width, miter limit and cap.
 */
package unnamed;

public final class StrokeStyle {

    public final float width;

    public final float miter;

    public final int cap;

    public StrokeStyle(float width, float miter, int cap, int defaults) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
    }
}
