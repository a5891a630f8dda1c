/*
 * Adapts an android.graphics.Path to the Brush interface, passing drawing calls straight through
 * and mapping integer codes to Path.Op for boolean combination of two paths.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper implements Brush {

    public final Path path;

    public float[] values;

    public RectF rect;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public final void close() {
        this.path.close();
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
    }

    public final boolean op(Brush first, Brush second, int operation) {
        Path.Op op;
        // Codes: 0 difference, 1 intersect, 2 union, 4 reverse difference; 3 and any other value
        // fall through to XOR.
        if (operation == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (operation == 1) {
            op = Path.Op.INTERSECT;
        } else {
            op = operation == 4 ? Path.Op.REVERSE_DIFFERENCE : operation == 2 ? Path.Op.UNION : Path.Op.XOR;
        }
        // Both operands must be PathWrapper; the result replaces this path's contents, and the
        // return value is Path.op's success flag.
        if (first instanceof PathWrapper) {
            Path firstPath = ((PathWrapper) first).path;
            if (second instanceof PathWrapper) {
                return this.path.op(firstPath, ((PathWrapper) second).path, op);
            }
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    public final void reset() {
        this.path.reset();
    }
}
