/*
 * Stand-in for kotlinx.coroutines' combined and empty contexts: several elements, at most one a
 * key, or none (EMPTY). Adding an element replaces the one under the same key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaskContextSet implements TaskContext {

    public static final TaskContextSet EMPTY = new TaskContextSet(new ArrayList());

    public final List elements;

    public TaskContextSet(List elements) {
        this.elements = elements;
    }

    @Override
    public final Object fold(Object initial, BinaryOperation operation) {
        Object result = initial;
        for (Object element : this.elements) {
            result = operation.invoke(result, element);
        }
        return result;
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        // Unlike the Kotlin library, whose plus moves the continuation interceptor to the end,
        // this stub puts each added element last, keeping no interceptor first or last.
        return (TaskContext) context.fold(this, (acc, element) -> {
            TaskContextSet merged = (TaskContextSet) ((TaskContext) acc).minusKey(((TaskContextElement) element).getKey());
            merged.elements.add(element);
            return merged;
        });
    }

    @Override
    public final TaskContextElement get(TaskContextKey key) {
        for (Object element : this.elements) {
            if (((TaskContextElement) element).getKey() == key) {
                return (TaskContextElement) element;
            }
        }
        return null;
    }

    @Override
    public final TaskContext minusKey(TaskContextKey key) {
        ArrayList rest = new ArrayList();
        for (Object element : this.elements) {
            if (((TaskContextElement) element).getKey() != key) {
                rest.add(element);
            }
        }
        return new TaskContextSet(rest);
    }
}
