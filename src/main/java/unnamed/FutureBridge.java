/*
 * Makes a FutureCancelHandler around the future the cancel handler of the callback, so cancelling
 * the callback reaches that future.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureBridge {
    public static final void bindFuture(ContinuationCallback<?> continuationCallback, Future<?> future) {
        continuationCallback.setCancelHandler(new FutureCancelHandler(future));
    }
}
