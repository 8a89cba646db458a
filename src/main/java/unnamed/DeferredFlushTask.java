/*
 * Wraps a FlushTarget.flush call as a Runnable: owner, key and delay are fixed at construction, so
 * every run repeats the same flush.
 */
package unnamed;

public final class DeferredFlushTask implements Runnable {

    public final FlushTarget owner;
    public final String key;
    public final long delayMillis;

    public DeferredFlushTask(FlushTarget owner, String key, long delayMillis) {
        this.owner = owner;
        this.key = key;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        FlushTarget.flush(owner, key, delayMillis);
    }
}
