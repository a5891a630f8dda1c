/*
 * Stand-in for Compose's Constraints: minimum and maximum width and height packed 16 bits each,
 * in that order from the top, with 0xFFFF (or more) read back as Integer.MAX_VALUE, unbounded.
 */
package unnamed;

public final class ConstraintUtils {

    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintUtils() {
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    private static long field(int value) {
        return Math.min(value, 0xFFFF);
    }

    private static int read(long constraints, int shift) {
        int value = (int) (constraints >>> shift & 0xFFFF);
        return value == 0xFFFF ? INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return read(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 0);
    }

    /**
     * The width to lay text out at: the text's own widest line, kept within the constraints'
     * width when the text wraps or its overflow is 2 (ellipsis), and unbounded otherwise.
     */
    public static long finalConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int minWidth = minWidth(constraints);
        int maxWidth = softWrap || overflow == 2 ? maxWidth(constraints) : INFINITY;
        int width = minWidth == maxWidth ? maxWidth : Math.max(minWidth, Math.min(maxWidth, MathUtils.ceilToInt(maxIntrinsicWidth)));
        return createConstraints(width, width, 0, maxHeight(constraints));
    }
}
