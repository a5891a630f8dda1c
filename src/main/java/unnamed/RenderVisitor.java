/*
 * Abstract base whose single operation hands a RenderTarget to subclasses.
 */
package unnamed;

public abstract class RenderVisitor {
    public abstract void accept(RenderTarget target);
}
