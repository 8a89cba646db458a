/*
 * Executor backed by a thread pool with one core thread per available processor, whose idle
 * threads time out after 60 seconds. Each command runs through drainQueue against a per-thread
 * deque held in localQueue. A command submitted while the current thread's deque holds at most one
 * entry either runs inline or is queued behind the running one; otherwise it goes to the pool. A
 * command queued while another is running executes after that one finishes instead of nesting
 * inside it.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialExecutor extends ForwardingExecutor {

    /**
     * Per-thread deque of pending commands; it is null on any thread where runWithLocalQueue has
     * not set one.
     */
    public static final ThreadLocal<Deque<Runnable>> localQueue = new ThreadLocal();
    public final ThreadPoolExecutor executor;

    public SerialExecutor() {
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        int processors = Runtime.getRuntime().availableProcessors();
        this.executor = new ThreadPoolExecutor(
                processors, processors, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new WrappingThreadFactory(threadFactory));
        // Lets even core threads exit after the 60-second keep-alive.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Installs a fresh deque for the current thread, then runs the command with that deque in
     * place.
     */
    public static final void runWithLocalQueue(Runnable wrappedCommand) {
        ThreadLocal queueHolder = localQueue;
        Deque deque = new ArrayDeque();

        queueHolder.set(deque);
        wrappedCommand.run();
    }

    public static void drainQueue(Deque<Runnable> runnables, Runnable wrappedCommand) {
        Checks2.checkNotNull(runnables);
        runnables.add(wrappedCommand);
        // an outer call on this thread is already draining the queue
        if (runnables.size() > 1) {
            return;
        }

        // Runs the head, removes it, then runs whatever was queued in the meantime; if A's run
        // submits B, B waits in the deque and runs after A returns.
        do {
            wrappedCommand.run();
            runnables.removeFirst();
            wrappedCommand = runnables.peekFirst();
        } while (wrappedCommand != null);
    }

    @Override
    @RecentlyNonNull
    public final Object delegate() {
        return executor;
    }

    @Override
    @RecentlyNonNull
    public final ExecutorService executorService() {
        return executor;
    }

    @Override
    public final void execute(@RecentlyNonNull Runnable command) {
        Deque currentQueue = localQueue.get();
        // Zero or one entry means this thread is idle or running a single command, so the new
        // command is handled here; a deeper queue hands it to the pool.
        if (currentQueue != null && currentQueue.size() <= 1) {
            drainQueue(currentQueue, command);
        } else {
            executor.execute(new Runnable() {
                public final void run() {
                    Deque queue = localQueue.get();
                    drainQueue(queue, command);
                }
            });
        }
    }
}
