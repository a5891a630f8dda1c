/*
 * Stand-in for Compose's Outline base class.
 */
package unnamed;

public abstract class OutlineBase {
}
