/*
 * Stand-in for kotlinx.coroutines' CoroutineContext.Element: a context of one element, found
 * under its key.
 */
package unnamed;

public interface TaskContextElement extends TaskContext {

    TaskContextKey getKey();

    @Override
    default Object fold(Object initial, BinaryOperation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default TaskContext plus(TaskContext context) {
        return ArrayUtil.plus(this, context);
    }

    @Override
    default TaskContextElement get(TaskContextKey key) {
        return ArrayUtil.get(this, key);
    }

    @Override
    default TaskContext minusKey(TaskContextKey key) {
        return ArrayUtil.minusKey(this, key);
    }
}
