/*
 * Picks a MessageChannel implementation from a requested capacity and overflow policy. The special
 * capacities -2, -1, 0 and Integer.MAX_VALUE select modes rather than sizes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelBuilderKt {
    public static final <E> MessageChannel<E> createChannel(int capacity, BufferOverflow onBufferOverflow, Function1<? super E, Unit> onUndeliveredElement) {
        // Capacity -2 uses the factory's default size when suspending. Under any other overflow
        // policy it falls back to a one-slot bounded buffer.
        if (capacity == -2) {
            return new BoundedChannel<E>(onBufferOverflow == BufferOverflow.SUSPEND ? MessageChannel.Factory.getDefaultCapacity() : 1, onBufferOverflow, onUndeliveredElement);
        }
        // Capacity -1 combines only with SUSPEND; any other policy throws
        // IllegalArgumentException.
        if (capacity == -1) {
            if (!(onBufferOverflow == BufferOverflow.SUSPEND)) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
            return new LatestValueChannel<E>(onUndeliveredElement);
        }
        // Capacity 0 becomes a rendezvous only when suspending; otherwise a one-slot buffer
        // applies the policy.
        if (capacity == 0) {
            return onBufferOverflow == BufferOverflow.SUSPEND ? new RendezvousChannel<E>(onUndeliveredElement) : new BoundedChannel<E>(1, onBufferOverflow, onUndeliveredElement);
        }
        if (capacity == Integer.MAX_VALUE) {
            return new UnlimitedChannel<E>(onUndeliveredElement);
        }
        // One slot that drops the oldest element keeps only the newest, so it reuses the -1
        // implementation.
        if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return new LatestValueChannel<E>(onUndeliveredElement);
        }
        return new BoundedChannel<E>(capacity, onBufferOverflow, onUndeliveredElement);
    }

    /**
     * Bits of n mark defaulted arguments: 1 resets capacity to 0, 2 sets the policy to SUSPEND,
     * and 4 sets the callback to null. For example, n = 5 keeps only the given policy.
     */
    public static MessageChannel createChannelDefault(int capacity, BufferOverflow onBufferOverflow, Function1 function1, int n, Object object) {
        if ((n & 1) != 0) {
            capacity = 0;
        }
        if ((n & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((n & 4) != 0) {
            function1 = null;
        }
        return createChannel(capacity, onBufferOverflow, function1);
    }
}
