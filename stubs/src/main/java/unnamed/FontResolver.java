/*
 * Stand-in for Compose's FontFamily.Resolver: markChanged tells the paragraphs measured before
 * that their resolved fonts are stale.
 */
package unnamed;

public final class FontResolver {

    public int generation;

    public final void markChanged() {
        this.generation++;
    }
}
