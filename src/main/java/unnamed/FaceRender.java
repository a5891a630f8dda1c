/*
 * One cube side ready to paint: its outline, fill and edge colours, edge width, average depth,
 * alpha, the cube it belongs to (null when not pickable), its screen corners, its marker
 * overlays as Pair(path, filled) and their colour.
 */
package unnamed;

import java.util.List;

public final class FaceRender {

    public final PathWrapper path;

    public final long fillColor;

    public final long edgeColor;

    public final float strokeWidth;

    public final float depth;

    public final float alpha;

    public final Box cube;

    public final float[] coords;

    public final List overlays;

    public final long overlayColor;

    public FaceRender(PathWrapper path, long fillColor, long edgeColor, float strokeWidth, float depth, float alpha,
                      Box cube, float[] coords, List overlays, long overlayColor) {
        this.path = path;
        this.fillColor = fillColor;
        this.edgeColor = edgeColor;
        this.strokeWidth = strokeWidth;
        this.depth = depth;
        this.alpha = alpha;
        this.cube = cube;
        this.coords = coords;
        this.overlays = overlays;
        this.overlayColor = overlayColor;
    }
}
