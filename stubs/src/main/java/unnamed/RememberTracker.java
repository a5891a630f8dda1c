/*
 * Stand-in for Compose's RememberManager; nothing here calls it.
 */
package unnamed;

public final class RememberTracker {
}
