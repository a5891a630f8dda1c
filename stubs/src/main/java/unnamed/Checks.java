/*
 * Stand-in for the Kotlin standard library's argument check.
 */
package unnamed;

public final class Checks {

    private Checks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
