/*
 * Cancels an event channel for a consumer, and turns the consumer's failure cause, if there is
 * one, into a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelCloseKt {

    public static final void closeChannel(final EventChannel<?> channel, final Throwable cause) {
        CancellationException cancellation = null;
        // A null cause passes null to cancel. A CancellationException is reused as it is, and any
        // other cause is wrapped as the cause of a new one.
        if (cause != null) {
            if (cause instanceof CancellationException) {
               cancellation = (CancellationException)cause;
            }

            if (cancellation == null) {
               cancellation = CancellationUtils.newCancellation("Channel was consumed, consumer had failed", cause);
            }
         }

         channel.cancel(cancellation);
    }
}
