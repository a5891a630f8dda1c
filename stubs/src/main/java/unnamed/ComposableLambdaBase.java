/*
 * Stand-in for the Kotlin standard library's lambda base class, which keeps the arity.
 */
package unnamed;

public abstract class ComposableLambdaBase {

    public final int arity;

    public ComposableLambdaBase(int arity) {
        this.arity = arity;
    }
}
