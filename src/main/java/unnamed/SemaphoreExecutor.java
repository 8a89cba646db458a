package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

/**
 * An {@link Executor} implementation which uses a {@link Semaphore} to bound the number of
 * runnables that are executed in parallel. Runnables will be submitted to the delegate
 * {@link Executor}.
 */
public class SemaphoreExecutor implements Executor {
    public final Semaphore semaphore;
    public final Executor delegate;

    public SemaphoreExecutor(int maxConcurrency, Executor delegate) {
        this.semaphore = new Semaphore(maxConcurrency);
        this.delegate = delegate;
    }

    /**
     * The permit is returned even if the task throws.
     */
    private void runAndRelease(Runnable runnable) {
        try {
            runnable.run();
        } finally {
            semaphore.release();
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // When no permit is free, the task runs on the caller's thread, so execute never blocks
        // waiting for one.
        if (semaphore.tryAcquire()) {
            try {
                delegate.execute(() -> runAndRelease(runnable));
            } catch (RejectedExecutionException ex) {
                // The delegate refused the task. Return its permit and run the task inline so it
                // still runs exactly once.
                semaphore.release();
                runnable.run();
            }
        }
        else {
            runnable.run();
        }
    }
}
