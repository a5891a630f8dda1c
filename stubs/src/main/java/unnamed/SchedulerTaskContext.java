/*
 * Stand-in for kotlinx.coroutines' scheduler task context: task mode 1 marks blocking work.
 */
package unnamed;

public final class SchedulerTaskContext {

    public final int taskMode;

    public SchedulerTaskContext(int taskMode) {
        this.taskMode = taskMode;
    }
}
