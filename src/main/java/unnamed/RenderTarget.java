/*
 * What a RenderVisitor is handed.
 */
package unnamed;

public interface RenderTarget {
}
