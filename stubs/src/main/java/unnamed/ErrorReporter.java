/*
 * Stand-in for the Kotlin standard library's error helpers; each one throws.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new IllegalStateException("No when branch matched");
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
