/*
 * Stand-in for the Kotlin standard library's two-argument function type.
 */
package unnamed;

public interface BinaryOperation {
    Object invoke(Object first, Object second);
}
