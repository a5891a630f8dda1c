/*
 * Stand-in for Compose's MonotonicFrameClock: a context element, under its own key, that runs a
 * callback with the next frame's time and resumes the caller with its result.
 */
package unnamed;

public interface FrameClock extends TaskContextElement {

    TaskContextKey KEY = new TaskContextKey();

    Object withFrameNanos(UnaryFunction onFrame, Resumable continuation);

    @Override
    default TaskContextKey getKey() {
        return KEY;
    }
}
