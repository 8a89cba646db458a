/*
 * Forwards a finished Task to a ResultCallback4 by running a CompletionRunnable on the given
 * executor. The static getters return a given instance's listener and lock.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * @param <ResultT> 任务结果的类型
 */
public final class TaskCompletionListener<ResultT> implements TaskCallback<ResultT> {
    public final Object lock = new Object();
    public final Executor executor;
    public final ResultCallback4<? super ResultT> listener;

    public TaskCompletionListener(Executor executor, ResultCallback4<? super ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static ResultCallback4 getListener(TaskCompletionListener completionListener) {
        return completionListener.listener;
    }

    public static Object getLock(TaskCompletionListener completionListener) {
        return completionListener.lock;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {
        // Acts only when task.isSuccessful() is true; otherwise nothing is scheduled.
        if (task.isSuccessful()) {
            // The null check runs under lock, but execute is called only after the lock is
            // released, so this method never holds the lock while calling the executor.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new CompletionRunnable(this, task));
        }
    }
}
