package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskListenerQueue<TResult> {
    public final Object lock = new Object();
    public Queue<ResultCallback2<TResult>> listeners;
    public boolean dispatching;

    /**
     * Adds a listener to the queue.
     *
     * @param listener the listener to add.
     */
    public final void addListener(ResultCallback2<TResult> listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }
            listeners.add(listener);
        }
    }

    /**
     * Notifies the queued listeners of the result, removing each one as it is notified.
     *
     * @param taskResult the result to propagate to listeners.
     */
    public final void notifyListeners(TaskResult<TResult> taskResult) {
        ResultCallback2<TResult> nextListener;
        synchronized (lock) {
            // A call made while dispatch runs returns at once. The running loop also delivers
            // listeners added meanwhile.
            if (listeners == null || dispatching) {
                return;
            }
            dispatching = true;
        }
        while (true) {
            synchronized (lock) {
                nextListener = listeners.poll();
                if (nextListener == null) {
                    dispatching = false;
                    return;
                }
            }
            // Runs outside the lock, so a listener may add listeners without deadlock. Each
            // listener is removed and called once.
            nextListener.onResult(taskResult);
        }
    }
}
