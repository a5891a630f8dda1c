/*
 * Bounded lock-free queue of SchedulerTask objects in a 128-slot ring: a producer adds at
 * producerIndex, consumers take at consumerIndex, and stealTask takes a single slot by index. A
 * counter tracks how many blocking tasks sit in the buffer and is updated on every add and
 * removal. All index and counter changes go through atomic field updaters on the volatile fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ArrayTaskQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(ArrayTaskQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(ArrayTaskQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(ArrayTaskQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(ArrayTaskQueue.class, "blockingTasksInBuffer");
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    // Ring buffer of 128 slots; indices are masked with 127.
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile int producerIndex;

    public final SchedulerTask offerTask(SchedulerTask task) {
        // With 127 tasks pending the queue counts as full and hands the task back; a null return
        // means it was accepted.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return task;
        }
        // Task mode 1 marks a blocking task.
        if (task.taskContext.taskMode == 1) {
            blockingTasksUpdater.incrementAndGet(this);
        }
        int index = 127 & producerIndexUpdater.get(this);
        // Waits for a consumer that has already advanced consumerIndex past this slot but not yet
        // cleared it.
        while (this.buffer.get(index) != null) {
            Thread.yield();
        }
        // The task is stored before producerIndex advances, so the slot is filled by the time the
        // index shows it.
        this.buffer.lazySet(index, task);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final SchedulerTask pollTask() {
        SchedulerTask task;
        while (true) {
            int index = consumerIndexUpdater.get(this);
            if (index - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int slot = index & 127;
            // The CAS gives each index to only one consumer; if the slot is already empty, as
            // after stealTask, the loop retries with the next index.
            if (consumerIndexUpdater.compareAndSet(this, index, index + 1) && (task = (SchedulerTask) this.buffer.getAndSet(slot, null)) != null) {
                if (task.taskContext.taskMode == 1) {
                    blockingTasksUpdater.decrementAndGet(this);
                }
                return task;
            }
        }
    }

    public final SchedulerTask stealTask(int index, boolean blocking) {
        int slot = index & 127;
        SchedulerTask task = (SchedulerTask) this.buffer.get(slot);
        // Only a task whose blocking flag matches the request is taken; the CAS retries while the
        // same task still occupies the slot and gives up once another taker has cleared it.
        if (task == null || (task.taskContext.taskMode == 1) != blocking) {
            return null;
        }
        do {
            if (this.buffer.compareAndSet(slot, task, null)) {
                if (blocking) {
                    blockingTasksUpdater.decrementAndGet(this);
                }
                return task;
            }
        } while (this.buffer.get(slot) == task);
        return null;
    }
}
