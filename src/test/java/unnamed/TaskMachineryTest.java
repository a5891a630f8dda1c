/*
 * Checks ArrayTaskQueue's offer, poll and steal along with its blocking-task counter, and
 * BatchDispatcher's frame waiting: one trigger per batch of waiters, one drain that resumes them
 * all in order, trigger failures, cancellation through a TaskJob, and the dispatcher's use as a
 * context element. Caller records every resume so tests can inspect what was delivered. JUnit
 * makes a new instance per test, so each test gets a fresh dispatcher, and triggers counts how
 * often that dispatcher ran its trigger.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import org.junit.Test;

public class TaskMachineryTest {

    /**
     * Mode 1 marks a task as blocking, as the counter checks show: offering one task(1) raises the
     * count to 1.
     */
    private static SchedulerTask task(int mode) {
        return new SchedulerTask(new SchedulerTaskContext(mode));
    }

    /**
     * Reads the counter through the class's static field updater, since the tests check it
     * directly.
     */
    private static int blocking(ArrayTaskQueue queue) {
        return ArrayTaskQueue.blockingTasksUpdater.get(queue);
    }

    @Test
    public void queueOffersPollsAndSteals() {
        ArrayTaskQueue queue = new ArrayTaskQueue();
        SchedulerTask first = task(0);
        SchedulerTask blockingTask = task(1);
        SchedulerTask last = task(0);
        for (SchedulerTask task : new SchedulerTask[]{first, blockingTask, last}) {
            assertNull(queue.offerTask(task));
        }
        assertEquals(1, blocking(queue));
        // With false nothing is stolen; with true the single blocking task is taken and the count
        // falls to 0.
        assertNull(queue.stealTask(1, false));
        assertSame(blockingTask, queue.stealTask(1, true));
        assertEquals(0, blocking(queue));
        // The two remaining tasks come back in offer order, then null once the queue is empty.
        assertSame(first, queue.pollTask());
        assertSame(last, queue.pollTask());
        assertNull(queue.pollTask());
    }

    @Test
    public void fullQueueHandsTheTaskBack() {
        ArrayTaskQueue queue = new ArrayTaskQueue();
        // 127 offers succeed; the 128th hands the task back rather than returning null, and is not
        // counted, so the count stays 127 until a poll lowers it to 126.
        for (int i = 0; i < 127; i++) {
            assertNull(queue.offerTask(task(1)));
        }
        SchedulerTask extra = task(1);
        assertSame(extra, queue.offerTask(extra));
        assertEquals(127, blocking(queue));
        queue.pollTask();
        assertEquals(126, blocking(queue));
    }

    /** A caller that records how it is resumed. */
    static final class Caller implements Resumable {
        final ArrayList results = new ArrayList();
        final TaskContext context;

        Caller(TaskContext context) {
            this.context = context;
        }

        @Override
        public void resumeWith(Object result) {
            this.results.add(result);
        }

        @Override
        public TaskContext getContext() {
            return this.context;
        }
    }

    private final int[] triggers = new int[1];

    private final BatchDispatcher dispatcher = new BatchDispatcher(new CapturedLambda(0, (Runnable) () -> this.triggers[0]++));

    @Test
    public void oneDrainResumesEveryWaitingCaller() {
        Caller a = new Caller(TaskContextSet.EMPTY);
        Caller b = new Caller(TaskContextSet.EMPTY);
        ArrayList order = new ArrayList();
        // The callback does not run yet; SUSPENDED means the caller will be resumed later, when a
        // frame is drained.
        assertSame(CancellableTask.SUSPENDED, this.dispatcher.withFrameNanos(t -> {
            order.add("a");
            return "a" + t;
        }, a));
        assertSame(CancellableTask.SUSPENDED, this.dispatcher.withFrameNanos(t -> {
            order.add("b");
            throw new IllegalStateException("b failed");
        }, b));
        // Two waiters but only one trigger: the trigger runs only when the first waiter of a batch
        // registers.
        assertEquals(1, this.triggers[0]);
        // drainFrame(42) runs the callbacks in registration order; a resumes with "a42", while b's
        // exception reaches b as a Failure instead of escaping drainFrame, and the pending count
        // returns to 0.
        this.dispatcher.drainFrame(42L);
        assertEquals(Arrays.asList("a", "b"), order);
        assertEquals(Arrays.asList("a42"), a.results);
        assertEquals("b failed", ((Failure) b.results.get(0)).exception.getMessage());
        assertEquals(0, this.dispatcher.pendingCount.get());

        // A drain with nobody waiting resumes nothing; the next waiter starts a new batch and
        // triggers again, making the count 2.
        this.dispatcher.drainFrame(43L);
        assertEquals(1, a.results.size());
        this.dispatcher.withFrameNanos(t -> t, new Caller(TaskContextSet.EMPTY));
        assertEquals(2, this.triggers[0]);
    }

    @Test
    public void failingTriggerFailsNowAndLater() {
        BatchDispatcher failing = new BatchDispatcher(new CapturedLambda(0, (Runnable) () -> {
            throw new IllegalStateException("no frames");
        }));
        Caller caller = new Caller(TaskContextSet.EMPTY);
        // A throwing trigger is rethrown by withFrameNanos, on the second call as well, and the
        // caller is neither left pending nor resumed.
        assertEquals("no frames", assertThrows(IllegalStateException.class, () -> failing.withFrameNanos(t -> t, caller)).getMessage());
        assertThrows(IllegalStateException.class, () -> failing.withFrameNanos(t -> t, caller));
        assertTrue(failing.pending.isEmpty());
        assertTrue(caller.results.isEmpty());
    }

    @Test
    public void cancelledCallerIsNotCalled() {
        // The caller's context is the job itself, so cancelling the job reaches the waiting
        // caller.
        TaskJob job = new TaskJob();
        Caller caller = new Caller(job);
        boolean[] called = new boolean[1];
        this.dispatcher.withFrameNanos(t -> called[0] = true, caller);
        CancellationException cause = new CancellationException();
        // Cancelling resumes the caller once with a Failure carrying the same cause and removes it
        // from pending, so the later drain neither runs the callback nor resumes it a second time.
        job.cancel(cause);
        assertSame(cause, ((Failure) caller.results.get(0)).exception);
        assertTrue(this.dispatcher.pending.isEmpty());
        assertEquals(0, this.dispatcher.pendingCount.get());
        this.dispatcher.drainFrame(1L);
        assertEquals(false, called[0]);
        assertEquals(1, caller.results.size());
    }

    @Test
    public void dispatcherIsAContextElement() {
        // Under FrameClock.KEY the dispatcher is its own element: get returns it only for that
        // key, minusKey of that key leaves it out, and minusKey of any other key returns the
        // dispatcher itself.
        assertSame(this.dispatcher, this.dispatcher.get(FrameClock.KEY));
        assertNull(this.dispatcher.get(TaskJob.KEY));
        assertNull(this.dispatcher.minusKey(FrameClock.KEY).get(FrameClock.KEY));
        assertSame(this.dispatcher, this.dispatcher.minusKey(TaskJob.KEY));
        TaskJob job = new TaskJob();
        // plus gives a context holding both elements, and fold visits the dispatcher first, then
        // the job.
        TaskContext both = this.dispatcher.plus(job);
        assertSame(this.dispatcher, both.get(FrameClock.KEY));
        assertSame(job, both.get(TaskJob.KEY));
        assertEquals(Arrays.asList(this.dispatcher, job), both.fold(new ArrayList(), (list, element) -> {
            ((ArrayList) list).add(element);
            return list;
        }));
        // On a lone element, fold applies the operation once, to the initial value and the
        // element.
        assertEquals("x" + this.dispatcher, this.dispatcher.fold("x", (acc, element) -> acc + "" + element));
    }
}
