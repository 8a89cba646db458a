package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a Runnable as a Callable, tracking the thread that runs it.
 */
public final class RunnableFutureTask extends TaskDisposable implements Callable<Void> {

    /**
     * @param runnable code to run
     */
    public RunnableFutureTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public Void call() {

        runner = Thread.currentThread();
        try {
            runnable.run();
        } finally {
            // Runs even when the runnable throws. The task is marked finished, then the thread
            // reference is dropped.
            lazySet(FINISHED);
            runner = null;
        }
        return null;
    }
}
