/*
 * An item ordered by its rank (SortComparator mode 5).
 */
package unnamed;

public final class RankedItem {

    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
