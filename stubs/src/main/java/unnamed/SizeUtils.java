/*
 * Stand-in for Compose's Size readers: a size is packed like an Offset, width high.
 */
package unnamed;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static float width(long size) {
        return Offset.getX(size);
    }

    public static float height(long size) {
        return Offset.getY(size);
    }
}
