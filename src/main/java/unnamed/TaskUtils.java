package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Helpers for creating and awaiting {@link Task} instances.
 */
public final class TaskUtils {
    /**
     * Blocks the current thread to await the completion of a Task.
     *
     * <p>Returns the result if the {@link Task} is completed successfully. Throws an
     * {@link ExecutionException} if the Task fails.
     *
     * @param task the Task
     */
    public static <ResultT> ResultT await(Task<ResultT> task)
            throws InterruptedException, ExecutionException {
        PreconditionUtils.checkNotNull(task, "Task must not be null");

        // A finished task is read directly, without adding listeners or blocking.
        if (task.isComplete()) {
            return getTaskResult(task);
        }

        // Listeners run on TaskRunners.callbackExecutor. If that executor runs on the thread
        // blocked here, the latch is never released.
        TaskLatch latch = new TaskLatch(null);
        addCallbacks(task, latch);
        latch.await();
        return getTaskResult(task);
    }

    /** Returns a Task that is faulted with an exception. */
    public static <ResultT> Task<ResultT> forException(Exception e) {
        TaskImpl<ResultT> task = new TaskImpl<>();
        task.setException(e);
        return task;
    }

    /** Returns a Task that is completed successfully with the specified result. */
    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        TaskImpl<ResultT> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public static <ResultT> ResultT getTaskResult(Task<ResultT> task)
            throws ExecutionException {
        // Any unsuccessful task is rethrown as an ExecutionException that wraps the task's
        // exception.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static void addCallbacks(Task<?> task, TaskCallbacks callbacks) {
        Executor executor = TaskRunners.callbackExecutor;
        task.addOnSuccessListener(executor, callbacks);
        task.addOnFailureListener(executor, callbacks);
    }
}
