/*
 * Holds an event id, two string arguments and a shared AtomicReference, and when run, on whatever
 * thread executes it, passes all four to the queue obtained from the owner's service at that
 * moment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredCallbackRunnable implements Runnable {
    public final QueueManager owner;

    public final AtomicReference resultRef;

    public final String firstArg;

    public final String secondArg;

    private final String responseEvent_eventId;

    public DeferredCallbackRunnable(QueueManager owner, AtomicReference resultRef, String responseEvent_eventId, String firstArg, String secondArg) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.responseEvent_eventId = responseEvent_eventId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        owner.service.getQueue().enqueue(resultRef, responseEvent_eventId, firstArg, secondArg);
    }
}
