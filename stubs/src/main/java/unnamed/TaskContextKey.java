/*
 * Stand-in for kotlinx.coroutines' CoroutineContext.Key: compared by identity.
 */
package unnamed;

public final class TaskContextKey {
}
