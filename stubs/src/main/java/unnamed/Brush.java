/*
 * Stand-in for Compose's graphics Path interface, which PathWrapper implements.
 */
package unnamed;

public interface Brush {
}
