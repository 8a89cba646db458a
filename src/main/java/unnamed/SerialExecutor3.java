/*
 * Runs tasks one at a time on the calling thread. The first execute call runs its task directly.
 * Tasks submitted while it runs, including from inside that task, are queued and run in FIFO order
 * before that outer call returns. An exception from a task is logged and does not stop the tasks
 * queued behind it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SerialExecutor3 implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor3.class.getName());

    public ArrayDeque<Runnable> queue;

    public boolean running;

    @Override
    public void execute(Runnable task) {
        Preconditions3.p(task, "'task' must not be null.");

        // Tasks submitted while another one runs are queued and run after it.
        if (this.running) {
            this.enqueue(task);
        } else {
            this.running = true;

            try {
                task.run();
            } catch (Throwable e) {
                logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
            } finally {
                try {
                    // enqueue creates the queue lazily, so it stays null until a task is first
                    // queued.
                    if (this.queue != null) {
                        this.drainQueue();
                    }
                } finally {
                    // Cleared only after the drain, so tasks submitted during the drain are
                    // appended and picked up by the same loop instead of starting a nested run.
                    this.running = false;
                }
            }
        }
    }

    public final void drainQueue() {
        while (true) {
            Runnable next = this.queue.poll();

            if (next == null) {
                break;
            }

            try {
                next.run();
            } catch (Throwable e) {
                logger.log(Level.SEVERE, "Exception while executing runnable " + next, e);
            }
        }
    }

    public final void enqueue(Runnable task) {
        if (this.queue == null) {
            // Starts with capacity 4; ArrayDeque grows as needed.
            this.queue = new ArrayDeque<>(4);
        }

        this.queue.add(task);
    }
}
