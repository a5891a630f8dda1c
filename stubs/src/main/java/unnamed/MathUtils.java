/*
 * Stand-in for the Kotlin standard library's ceil-to-int rounding.
 */
package unnamed;

public final class MathUtils {

    private MathUtils() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
