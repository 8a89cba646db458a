/*
 * A disposable that keeps a scheduled task's Future in an atomic reference, with two sentinel
 * futures marking the finished and disposed states. dispose swaps in DISPOSED and cancels whatever
 * future was held; setFuture installs a new future unless the task has finished, and cancels it at
 * once if already disposed. Cancellation interrupts only when called from a thread other than
 * runner.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class TaskDisposable
extends AtomicReference<Future<?>>
implements Disposable {
    // Sentinel futures marking a finished or disposed task.
    public static final FutureTask<Void> DISPOSED;
    public static final FutureTask<Void> FINISHED;
    public final Runnable runnable;
    public Thread runner;

    static {
        Runnable runnable = EmptyActions.EMPTY_RUNNABLE;
        FINISHED = new FutureTask<Void>(runnable, null);
        DISPOSED = new FutureTask<Void>(runnable, null);
    }

    public TaskDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> future = (Future<?>)this.get();
        if (future != FINISHED) {
            FutureTask<Void> futureTask = DISPOSED;
            // compareAndSet lets only one concurrent dispose cancel the held future; null means no
            // future was set yet.
            if (future != futureTask && this.compareAndSet(future, futureTask) && future != null) {
                boolean bl = this.runner != Thread.currentThread();
                future.cancel(bl);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        boolean bl;
        Future future = (Future)this.get();
        if (future != FINISHED && future != DISPOSED) {
            bl = false;
        } else {
            bl = true;
        }
        return bl;
    }

    public final void setFuture(Future<?> future) {
        Future<?> future2;
        do {
            future2 = (Future<?>)this.get();
            if (future2 == FINISHED) return;
            // A lost compareAndSet race repeats the loop against the latest state.
            if (future2 != DISPOSED) continue;
            boolean bl = this.runner != Thread.currentThread();
            future.cancel(bl);
            return;
        } while (!this.compareAndSet(future2, future));
    }
}
