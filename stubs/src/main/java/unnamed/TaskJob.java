/*
 * Stand-in for kotlinx.coroutines' Job: a context element that cancels every CancellableTask
 * attached to it.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskJob implements TaskContextElement {

    public static final TaskContextKey KEY = new TaskContextKey();

    private final ArrayList tasks = new ArrayList();

    @Override
    public final TaskContextKey getKey() {
        return KEY;
    }

    public final synchronized void attach(CancellableTask task) {
        this.tasks.add(task);
    }

    /**
     * No cancelled state: unlike a real Job, a task attached afterwards is stored, not cancelled.
     */
    public final void cancel(Throwable cause) {
        Object[] attached;
        synchronized (this) {
            attached = this.tasks.toArray();
            this.tasks.clear();
        }
        for (Object task : attached) {
            ((CancellableTask) task).cancel(cause);
        }
    }
}
