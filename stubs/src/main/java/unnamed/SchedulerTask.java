/*
 * Stand-in for kotlinx.coroutines' scheduler task: a unit of work and its task context.
 */
package unnamed;

public class SchedulerTask {

    public final SchedulerTaskContext taskContext;

    public SchedulerTask(SchedulerTaskContext taskContext) {
        this.taskContext = taskContext;
    }
}
