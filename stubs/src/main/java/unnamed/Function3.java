/*
 * Stand-in for the Kotlin standard library's three-argument function type.
 */
package unnamed;

public interface Function3 {
    Object invoke(Object p0, Object p1, Object p2);
}
