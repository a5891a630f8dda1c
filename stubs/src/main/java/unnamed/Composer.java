/*
 * Stand-in for Compose's Composer, not an engine: it says whether the current group may be
 * skipped, and counts the groups skipped to their end.
 */
package unnamed;

public final class Composer {

    public final boolean skipping;

    public int skippedGroups;

    public Composer(boolean skipping) {
        this.skipping = skipping;
    }

    public final boolean getSkipping() {
        return this.skipping;
    }

    public final void skipToGroupEnd() {
        this.skippedGroups++;
    }
}
