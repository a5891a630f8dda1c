/*
 * Stand-in for Compose's Placeable.PlacementScope, not a layout engine: it knows the parent's
 * width and layout direction, and records where each item is placed. placeRelative mirrors x in
 * right-to-left layouts.
 */
package unnamed;

public final class PlacementContext {

    public final int parentWidth;

    public final Direction direction;

    public PlacementContext(int parentWidth, Direction direction) {
        this.parentWidth = parentWidth;
        this.direction = direction;
    }

    public static void place(PlacementContext context, PlaceableItem item, int x, int y) {
        item.placeAt(x, y, false);
    }

    public static void placeRelative(PlacementContext context, PlaceableItem item, int x, int y) {
        int placedX = context.direction == Direction.RTL ? context.parentWidth - item.width - x : x;
        item.placeAt(placedX, y, false);
    }

    public static void placeWithLayer(PlacementContext context, PlaceableItem item, int x, int y) {
        item.placeAt(x, y, true);
    }
}
