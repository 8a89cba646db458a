/*
 * Bundles a lock object, an ArrayDeque and an atomic thread reference; ArrayDeque is not
 * thread-safe, so shared access needs lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public class QueueHolder {
    public final Object lock;
    public final Queue<Object> queue;
    public final AtomicReference<Thread> runningThread;

    public QueueHolder() {
        this.lock = new Object();
        this.queue = new ArrayDeque<>();
        this.runningThread = new AtomicReference<>();
    }
}
