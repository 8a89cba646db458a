/*
 * Runnable that captures an owner, a name and a timestamp at construction and, when run, passes
 * all three to CallOwner.invokeDeferred.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final CallOwner owner;
    public final String name;
    public final long timestamp;

    @Override
    public final void run() {
        CallOwner.invokeDeferred(owner, name, timestamp);
    }

    public DeferredCall(CallOwner owner, String name, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.timestamp = timestamp;
    }
}
