/*
 * Stand-in for Compose's Placeable: its width, and where and how it was placed.
 */
package unnamed;

public final class PlaceableItem {

    public final int width;

    public boolean placed;

    public int x;

    public int y;

    public boolean withLayer;

    public PlaceableItem(int width) {
        this.width = width;
    }

    final void placeAt(int x, int y, boolean withLayer) {
        this.placed = true;
        this.x = x;
        this.y = y;
        this.withLayer = withLayer;
    }
}
