/*
 * Runnable that cancels a future still pending when it runs, interrupting its thread, logs the
 * timeout and then runs an optional follow-up action.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancelOnTimeout implements Runnable {
    public final Future future_;
    public final Runnable runOnSuccess_;

    public CancelOnTimeout(Future future, Runnable runnable) {
        this.future_ = future;
        this.runOnSuccess_ = runnable;
    }

    @Override
    public final void run() {
        Future future = this.future_;
        Runnable runnable = this.runOnSuccess_;
        // If the future is already done or cancelled, nothing happens, so the follow-up runs only
        // when the future was still pending at this check.
        if (!future.isDone() && !future.isCancelled()) {
            future.cancel(true);
            BillingLogger.log("BillingClient", "Async task is taking too long, cancel it!");
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
