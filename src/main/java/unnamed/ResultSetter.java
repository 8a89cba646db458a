/*
 * Looks up a feature flag value for the owner's app, stores it in a shared reference, and wakes
 * one thread waiting on that reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetter implements Runnable {
    public final QueueManager owner;
    public final AtomicReference result;

    public ResultSetter(
            QueueManager owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        AtomicReference result = this.result;
        synchronized (result) {
            try {
                result.set(
                        owner.service.getSettings().getFlagValue(owner.service.getAppInfo().getAppId(), FeatureFlag2.RESULT_FLAG));
            } finally {
                // Runs in finally so a waiter is woken even if the lookup throws; in that case the
                // reference keeps its previous value.
                result.notify();
            }
        }
    }
}
