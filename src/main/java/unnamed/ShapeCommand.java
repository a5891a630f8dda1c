/*
 * A drawn side of a pickable cube: the cube and its four screen corners as x0, y0, ..., x3, y3.
 */
package unnamed;

public final class ShapeCommand {

    public final Box cube;

    public final float[] coords;

    public ShapeCommand(Box cube, float[] coords) {
        this.cube = cube;
        this.coords = coords;
    }
}
