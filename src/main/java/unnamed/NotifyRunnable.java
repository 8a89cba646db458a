/*
 * Runnable that, under the completion source's lock, passes the task's result to the source's
 * listener when one is set. Holding the lock means the listener checked for null is the one
 * called, as long as writers use the same lock.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
    public final CompletionSource source;
    public final Task task;

    public NotifyRunnable(CompletionSource completionSource, Task task) {
        this.source = completionSource;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (CompletionSource.getLock(this.source)) {
            if (CompletionSource.getListener(this.source) != null) {
                CompletionSource.getListener(this.source).onComplete(this.task.getResult());
            }
        }
    }
}
