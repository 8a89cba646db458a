/*
 * Runnable base that runs execute() and routes any thrown Exception to an optional task holder via
 * trySetException. With no holder, as after the no-arg constructor, the exception is dropped.
 */
package unnamed;

public abstract class SafeTask implements Runnable {
    public final CompletableTaskHolder<?> taskSource;

    public SafeTask() {
        this.taskSource = null;
    }

    public SafeTask(CompletableTaskHolder<?> completableTaskHolder) {
        this.taskSource = completableTaskHolder;
    }

    public abstract void execute();

    public final CompletableTaskHolder<?> getTaskSource() {
        return this.taskSource;
    }

    public final void reportError(Exception exc) {
        CompletableTaskHolder<?> completableTaskHolder = this.taskSource;
        if (completableTaskHolder != null) {
            completableTaskHolder.trySetException(exc);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only Exception is caught; Errors still propagate out of run.
        try {
            execute();
        } catch (Exception e) {
            reportError(e);
        }
    }
}
