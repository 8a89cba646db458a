/*
 * Runnable that tells the task owner's scheduler to reset at the captured time, then clears the
 * task's pendingRunnable reference.
 */
package unnamed;

public final class ResetTask implements Runnable {
    public final RepeatingTask task;
    public final long time;

    public ResetTask(RepeatingTask task, long time) {
        this.task = task;
        this.time = time;
    }

    @Override
    public final void run() {
        RepeatingTask repeatingTask = this.task;
        repeatingTask.owner.getScheduler().resetAt(this.time);
        repeatingTask.pendingRunnable = null;
    }
}
