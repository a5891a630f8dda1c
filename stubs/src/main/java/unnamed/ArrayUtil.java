/*
 * Stand-in for small Kotlin standard library and coroutine helpers: a collection's size, the
 * default operations of one context element, and a focus target's tree node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayUtil {

    private ArrayUtil() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static TaskContext plus(TaskContextElement element, TaskContext context) {
        ArrayList elements = new ArrayList();
        elements.add(element);
        return new TaskContextSet(elements).plus(context);
    }

    public static TaskContextElement get(TaskContextElement element, TaskContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static TaskContext minusKey(TaskContextElement element, TaskContextKey key) {
        return element.getKey() == key ? TaskContextSet.EMPTY : element;
    }

    public static TreeNode treeNodeOf(FocusTarget target) {
        return target.node;
    }
}
