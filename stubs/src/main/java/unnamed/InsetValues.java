/*
 * Stand-in for AndroidX Core's Insets: left, top, right and bottom in pixels.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetValues {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final Insets toPlatformInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }
}
