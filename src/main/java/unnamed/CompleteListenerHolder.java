/*
 * Passes a finished task on to a listener through an Executor, but only when the task neither
 * succeeded nor was canceled and a listener is still set; the dispatch itself is wrapped in a
 * ListenerDispatch.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CompleteListenerHolder<TResult> implements ResultCallback2<TResult> {
    final public Object lock = new Object();
    final public Executor executor;
    public TaskListener listener;

    public CompleteListenerHolder(Executor executor, TaskListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onResult(TaskResult<TResult> task) {
        // Successful and canceled tasks stop here, so only a failed outcome reaches the executor.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        // The null check runs under lock so it sees the listener as last set under that same lock;
        // the executor call is made after the lock is released.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new ListenerDispatch(this, task));
    }
}
