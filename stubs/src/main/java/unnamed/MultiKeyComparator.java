/*
 * Stand-in for the Kotlin standard library's compareBy with several selectors: compares by the
 * first selector's values, then by the next one's on a tie.
 */
package unnamed;

import java.util.Comparator;

public final class MultiKeyComparator implements Comparator {

    private final UnaryFunction[] selectors;

    public MultiKeyComparator(UnaryFunction[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object a, Object b) {
        for (UnaryFunction selector : this.selectors) {
            int result = Comparisons.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
