/*
 * Stand-in for the Kotlin standard library's Unit: the one value of a call that returns nothing.
 */
package unnamed;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
