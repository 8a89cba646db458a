/*
 * Runnable that hands its stored key, value and flag to the owner's store query, together with the
 * shared result reference, so the caller can read the outcome from that reference after the task
 * has run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CacheWriteTask implements Runnable {
    public final String key;
    public final QueueManager owner;
    public final AtomicReference resultRef;
    public final String value;
    public final boolean flag;

    public CacheWriteTask(QueueManager owner, AtomicReference resultRef, String name, String key, String value, boolean flag) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.key = key;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The second argument is always null for this task.
        this.owner.host.getStore().query(this.resultRef, null, this.key, this.value, this.flag);
    }
}
