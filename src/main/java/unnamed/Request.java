/*
 * A caller waiting in BatchDispatcher for the next frame, and the callback to run for it.
 */
package unnamed;

public final class Request {

    public final CancellableTask continuation;

    public final UnaryFunction onFrame;

    public Request(CancellableTask continuation, UnaryFunction onFrame) {
        this.continuation = continuation;
        this.onFrame = onFrame;
    }
}
