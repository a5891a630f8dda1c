/*
 * Stand-in for Compose's SlotWriter; nothing here calls it.
 */
package unnamed;

public final class SlotEditor {
}
