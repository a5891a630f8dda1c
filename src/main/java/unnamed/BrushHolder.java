/*
 * Wraps a single Brush as an OutlineBase value fixed at construction.
 */
package unnamed;

public final class BrushHolder extends OutlineBase {

    public final Brush brush;

    public BrushHolder(Brush brush) {
        this.brush = brush;
    }
}
