/*
 * Stand-in for the Kotlin standard library's one-argument function type.
 */
package unnamed;

public interface UnaryFunction {
    Object invoke(Object argument);
}
