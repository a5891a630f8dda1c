/*
 * Stand-in for the Kotlin standard library's sortWith: sorts a list in place (stable).
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListSorting {

    private ListSorting() {
    }

    public static void sortWith(List list, Comparator comparator) {
        list.sort(comparator);
    }
}
