/*
 * One cube to draw: the level's cube, its colour (null for the default colour), a position
 * offset, whether sides touching occupied cells are culled, its alpha, and whether its sides are
 * reported back as pickable.
 */
package unnamed;

public final class Face {

    public final Box cube;

    public final Color color;

    public final Vector3 offset;

    public final boolean cullHidden;

    public final float alpha;

    public final boolean pickable;

    public Face(Box cube, Color color, Vector3 offset, boolean cullHidden, float alpha, boolean pickable) {
        this.cube = cube;
        this.color = color;
        this.offset = offset;
        this.cullHidden = cullHidden;
        this.alpha = alpha;
        this.pickable = pickable;
    }
}
