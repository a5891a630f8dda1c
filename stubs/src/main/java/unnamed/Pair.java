/*
 * Stand-in for the Kotlin standard library's Pair: two values held together.
 */
package unnamed;

public final class Pair {

    public final Object first;

    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
