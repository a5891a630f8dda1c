/*
 * Collects callers waiting for the next frame and resumes them all together when drainFrame runs.
 * withFrameNanos queues a request; when it is the first in an empty queue, it calls flushTrigger
 * so that a frame gets scheduled. drainFrame swaps the queue out under lock and resumes each
 * caller with its callback's result. If flushTrigger throws, the error is stored in failure, every
 * queued caller is failed with it, and every later request fails at once.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchDispatcher implements FrameClock {

    /**
     * Once set, this is never cleared, so the dispatcher stays failed.
     */
    public Throwable failure;
    public final CapturedLambda flushTrigger;
    public final Object lock;
    public ArrayList pending;
    public ArrayList spare;
    public final AtomicCounter pendingCount;

    public BatchDispatcher(CapturedLambda flushTrigger) {
        this.flushTrigger = flushTrigger;
        this.lock = new Object();
        this.pending = new ArrayList();
        this.spare = new ArrayList();
        this.pendingCount = new AtomicCounter(0);
    }

    /**
     * Runs each queued callback with frameTimeNanos and resumes its caller with the value, or with
     * a Failure wrapping the exception, so one failing callback does not stop the rest. Callbacks
     * run in queue order while lock is held.
     */
    public final void drainFrame(long frameTimeNanos) {
        synchronized (this.lock) {
            // swap the lists so new requests go to a fresh one while this batch runs
            ArrayList batch = this.pending;
            this.pending = this.spare;
            this.spare = batch;
            this.pendingCount.set(0);
            int size = batch.size();

            for (int i = 0; i < size; ++i) {
                Request request = (Request) batch.get(i);
                CancellableTask continuation = request.continuation;
                Object result;
                try {
                    result = request.onFrame.invoke(frameTimeNanos);
                } catch (Throwable throwable) {
                    result = new Failure(throwable);
                }

                continuation.resumeWith(result);
            }

            // Cleared so that the swapped-out list comes back empty as the next spare.
            batch.clear();
        }
    }

    @Override
    public final Object fold(Object initial, BinaryOperation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        return ArrayUtil.plus(this, context);
    }

    @Override
    public final TaskContextElement get(TaskContextKey key) {
        return ArrayUtil.get(this, key);
    }

    @Override
    public final Object withFrameNanos(UnaryFunction onFrame, Resumable continuation) {
        CancellableTask cont = new CancellableTask(1, PathFactory.intercepted(continuation));
        cont.initCancellability();
        Request request = new Request(cont, onFrame);
        registration:
        {
            boolean wasEmpty;
            synchronized (this.lock) {
                Throwable error = this.failure;
                if (error != null) {
                    cont.resumeWith(new Failure(error));
                    break registration;
                }

                wasEmpty = this.pending.isEmpty();
                this.pending.add(request);
                if (wasEmpty) {
                    // pendingCount only tracks whether the queue is non-empty: 1 after the first
                    // add, 0 after a drain or a failure.
                    this.pendingCount.set(1);
                }
            }

            // The cancellation handler is registered after queuing, outside the lock.
            cont.invokeOnCancellation(new CapturedAction(this, 11, request));
            // the first waiting request triggers a frame
            if (wasEmpty) {
                try {
                    this.flushTrigger.invoke();
                } catch (Throwable throwable) {
                    synchronized (this.lock) {
                        // Only the first trigger failure is recorded and propagated; a later one
                        // arriving while already failed does nothing.
                        if (this.failure == null) {
                            this.failure = throwable;
                            ArrayList pendingItems = this.pending;
                            int sizePending = pendingItems.size();

                            for (int i = 0; i < sizePending; ++i) {
                                Request req = (Request) pendingItems.get(i);
                                req.continuation.resumeWith(new Failure(throwable));
                            }

                            this.pending.clear();
                            this.pendingCount.set(0);
                        }
                    }
                }
            }
        }

        return cont.getResult();
    }

    @Override
    public final TaskContext minusKey(TaskContextKey key) {
        return ArrayUtil.minusKey(this, key);
    }
}
