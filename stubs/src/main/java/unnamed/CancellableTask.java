/*
 * Stand-in for kotlinx.coroutines' CancellableContinuation. The first resume wins. getResult
 * gives the result when it came already (a Failure is thrown), or SUSPENDED, and then a later
 * resume goes on to the delegate. Cancelling, through the TaskJob of the delegate's context,
 * runs the cancellation handler and resumes with a Failure.
 */
package unnamed;

public final class CancellableTask implements Resumable {

    public static final Object SUSPENDED = new Object();

    private static final Object NONE = new Object();

    public final int resumeMode;

    public final Resumable delegate;

    private UnaryFunction cancellationHandler;

    private Object result = NONE;

    private boolean suspended;

    public CancellableTask(int resumeMode, Resumable delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public final void initCancellability() {
        TaskJob job = (TaskJob) this.delegate.getContext().get(TaskJob.KEY);
        if (job != null) {
            job.attach(this);
        }
    }

    public final synchronized void invokeOnCancellation(UnaryFunction handler) {
        this.cancellationHandler = handler;
    }

    @Override
    public final TaskContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        synchronized (this) {
            if (this.result != NONE) {
                return;
            }
            this.result = result;
            if (!this.suspended) {
                return;
            }
        }
        this.delegate.resumeWith(result);
    }

    public final synchronized Object getResult() {
        if (this.result == NONE) {
            this.suspended = true;
            return SUSPENDED;
        }
        if (this.result instanceof Failure) {
            Throwable exception = ((Failure) this.result).exception;
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw exception instanceof RuntimeException ? (RuntimeException) exception : new RuntimeException(exception);
        }
        return this.result;
    }

    public final void cancel(Throwable cause) {
        UnaryFunction handler;
        synchronized (this) {
            if (this.result != NONE) {
                return;
            }
            handler = this.cancellationHandler;
        }
        if (handler != null) {
            handler.invoke(cause);
        }
        resumeWith(new Failure(cause));
    }
}
