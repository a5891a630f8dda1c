/*
 * Stand-in for Compose's DrawScope, not a renderer: it draws paths straight onto an
 * android.graphics.Canvas of a given size. drawPath fills when style is null and strokes at the
 * style's width otherwise, with the colour and alpha given.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawScope {

    public final Canvas canvas;

    public final float width;

    public final float height;

    public DrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    public final long getSize() {
        return ColorUtils.packInts(Float.floatToRawIntBits(this.width), Float.floatToRawIntBits(this.height));
    }

    public static void drawPath(DrawScope scope, Brush path, long color, float alpha, StrokeStyle style, int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        if (style == null) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
        }
        scope.canvas.drawPath(((PathWrapper) path).path, paint);
    }
}
