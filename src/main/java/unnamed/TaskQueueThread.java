/*
 * Runs queued tasks on a scheduler thread that first holds a permit from the owner's semaphore. It
 * polls tasks until the queue is empty, waits up to 30 seconds for wakeUp, and exits if still
 * nothing is queued. On exit, quit returns the permit and clears the owner's worker or network
 * thread slot.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public final class TaskQueueThread extends Thread {
    /**
     * Monitor that an idle run loop waits on; wakeUp notifies it to end the wait early.
     */
    public final Object lock;
    public final BlockingQueue<ScheduledTask<?>> taskQueue;
    /**
     * Read and set only under the owner's lock in quit, so the permit is released and the slot
     * cleared at most once.
     */
    public boolean terminated;
    public final TaskScheduler owner;

    public TaskQueueThread(TaskScheduler owner, String name, BlockingQueue taskQueue) {
        this.owner = owner;
        terminated = false;
        Checks.checkNotNull(name);
        Checks.checkNotNull(taskQueue);
        lock = new Object();
        this.taskQueue = taskQueue;
        setName(name);
    }

    public final void wakeUp() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Releasing the permit and notifying the owner's lock let another thread proceed. The owner's
     * slot is cleared only if it still points at this thread.
     */
    public final void quit() {
        synchronized (TaskScheduler.getLock(owner)) {
            if (!terminated) {
                TaskScheduler.getSemaphore(owner).release();
                TaskScheduler.getLock(owner).notifyAll();
                if (this == TaskScheduler.getWorkerThread(owner)) {
                    TaskScheduler.setWorkerThread(owner, null);
                } else if (this == TaskScheduler.getNetworkThread(owner)) {
                    TaskScheduler.setNetworkThread(owner, null);
                } else {
                    owner.app.getLogger().getWarningLogger().log("Current scheduler thread is neither worker nor network");
                }
                terminated = true;
            }
        }
    }

    public final void logInterrupted(InterruptedException e) {
        owner.app.getLogger().getErrorLogger().logWithValue(getName() + " was interrupted", e);
    }

    @Override
    public void run() {
        // Interrupts during acquire are logged and retried, so the loop never goes on without a
        // permit.
        boolean acquired = false;
        while (!acquired) {
            try {
                TaskScheduler.getSemaphore(owner).acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            // Kept so tasks flagged keepPriority run at the thread's starting priority, while all
            // other tasks drop to background priority.
            int originalPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                ScheduledTask<?> task = taskQueue.poll();
                if (task != null) {
                    android.os.Process.setThreadPriority(task.keepPriority ? originalPriority : android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    task.run();
                    continue;
                }
                // The queue is checked again under this lock, which wakeUp also takes, so a task
                // queued and signalled after poll is not left waiting for the timeout.
                synchronized (lock) {
                    if (taskQueue.peek() == null) {
                        TaskScheduler.onIdle(owner);
                        try {
                            lock.wait(30000L);
                        } catch (InterruptedException e) {
                            logInterrupted(e);
                        }
                    }
                }
                // After the wait the queue is checked again under the owner's lock. If it is still
                // empty the thread returns, calling quit here only when QUIT_WHEN_IDLE is on.
                synchronized (TaskScheduler.getLock(owner)) {
                    if (taskQueue.peek() == null) {
                        if (owner.app.getConfig().getBoolean(null, FeatureFlag2.QUIT_WHEN_IDLE)) {
                            quit();
                        }
                        return;
                    }
                }
            }
        } finally {
            // Runs on every exit, including a task throwing; the terminated flag makes a second
            // quit do nothing.
            quit();
        }
    }
}
