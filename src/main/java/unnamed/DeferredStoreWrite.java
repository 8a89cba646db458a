/*
 * Wraps a QueueManager.write call as a Runnable. Key, group, value and timestamp are captured at
 * construction, so the timestamp written is the one supplied then, not the time run executes.
 */
package unnamed;

public final class DeferredStoreWrite implements Runnable {
    public final QueueManager target;
    public final String key;
    public final String group;
    public final Object value;
    public final long timestamp;

    public DeferredStoreWrite(QueueManager target, String key, String group, Object value, long timestamp) {
        this.target = target;
        this.key = key;
        this.group = group;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        target.write(key, group, value, timestamp);
    }
}
