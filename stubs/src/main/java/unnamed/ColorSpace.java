/*
 * Stand-in for Compose's colour space type.
 */
package unnamed;

public final class ColorSpace {
}
