/*
 * Stand-in for the Kotlin standard library's intrinsics: null-safe equality and int comparison,
 * and Compose's check that a focus target can take focus.
 */
package unnamed;

public final class Objects {

    private Objects() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static boolean isFocusEligible(FocusTarget target) {
        return target.focusable;
    }
}
