/*
 * Stand-in for Compose's text layout state; nothing here calls it.
 */
package unnamed;

public final class TextLayoutState {
}
