/*
 * Stand-in for kotlinx.coroutines' CoroutineContext: a set of elements, one for each key.
 */
package unnamed;

public interface TaskContext {

    Object fold(Object initial, BinaryOperation operation);

    TaskContext plus(TaskContext context);

    TaskContextElement get(TaskContextKey key);

    TaskContext minusKey(TaskContextKey key);
}
