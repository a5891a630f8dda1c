/*
 * Wraps a single PathShape as an OutlineBase value fixed at construction.
 */
package unnamed;

public final class BrushHolder extends OutlineBase {

    public final PathShape brush;

    public BrushHolder(PathShape brush) {
        this.brush = brush;
    }
}
