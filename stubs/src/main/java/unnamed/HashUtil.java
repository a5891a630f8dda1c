/*
 * Stand-in for the Kotlin standard library's data-class hash step: (hash + value) * multiplier.
 */
package unnamed;

public final class HashUtil {

    private HashUtil() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
