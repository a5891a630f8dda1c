/*
 * Stand-in for kotlinx.coroutines' Continuation: resumed once with a value or a Failure.
 */
package unnamed;

public interface Resumable {

    void resumeWith(Object result);

    TaskContext getContext();
}
