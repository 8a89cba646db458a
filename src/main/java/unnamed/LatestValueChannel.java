/*
 * Channel that buffers at most one element: value holds the latest unreceived element or
 * ChannelSymbols.EMPTY, and lock guards it. When nothing is buffered, offerLatest hands a new
 * element straight to a waiting receiver; otherwise it overwrites the buffer. poll takes and
 * clears the buffer, and close clears it. Any element displaced by an overwrite or by close goes
 * to onUndeliveredElement, and any resulting exception is thrown only after the new state is
 * stored.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LatestValueChannel<E> extends BaseChannel<E> {
    public final ReentrantLock lock = new ReentrantLock();
    public Object value = ChannelSymbols.EMPTY;

    public LatestValueChannel(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public boolean offer(ReceiveRequest<? super E> element) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return super.offer(element);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean isFull() { return false; }

    @Override
    public final boolean isValueEmpty() { return (value == ChannelSymbols.EMPTY); }

    @Override
    public void close(boolean pCancel) {
        ReentrantLock lock = this.lock;
        lock.lock();
        ElementDeliveryException cause;
        try {
            // The old element is reported here, but super.close runs before the exception is
            // rethrown, so a failing callback cannot stop the close.
            cause = updateValue(ChannelSymbols.EMPTY);
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
        super.close(pCancel);
        if (cause != null)
            throw cause;
    }

    @Override
    public Object poll() {
        ReentrantLock lock = this.lock;
        lock.lock();
        Object element;
        try {
            element = value;
            // With nothing buffered, poll returns the closed token if the channel is closed for
            // sending, and POLL_FAILED otherwise.
            if (element == ChannelSymbols.EMPTY) {
                Object result3 = getClosedForSend();
                return result3 == null ? ChannelSymbols.POLL_FAILED : result3;
            } else {
                value = ChannelSymbols.EMPTY;
                Unit unit = Unit.INSTANCE;
            }
        } finally {
            lock.unlock();
        }
        return element;
    }

    /**
     * Callers hold lock. The new value is stored even when the callback fails, and the failure is
     * returned rather than thrown, so each caller decides when to throw it.
     */
    public final ElementDeliveryException updateValue(Object value) {
        Object oldValue = this.value;
        ElementDeliveryException undeliveredElementException = null;
        if (oldValue != ChannelSymbols.EMPTY) {
            Function1<E, Unit> onUndeliveredElement = this.onUndeliveredElement;
            if (onUndeliveredElement != null)
                undeliveredElementException = UndeliveredCallbacks.callCatching$default(onUndeliveredElement, oldValue, null, 2, null);
        }
        this.value = value;
        return undeliveredElementException;
    }

    @Override
    public String describe() { return "(value=" + value + ")"; }

    @Override
    public final boolean isEmptyLocked() { return false; }

    @Override
    public final boolean isClosedLocked() { return false; }

    @Override
    public Object offerLatest(E proposed) {
        ReentrantLock lock = this.lock;
        lock.lock();
        ReceiveTarget<E> delivered = null;
        try {
            ClosedChannel<?> closed = getClosedForSend();
            if (closed != null)
                return closed;

            // if there is no element in the buffer yet, try
            // to use buffered receivers from arrays queue
            if (value == ChannelSymbols.EMPTY) {
                while (true) { // break on no more receivers
                    ReceiveTarget<E> receiver = takeFirstReceiver();
                    if (receiver == null)
                        break;
                    if (receiver instanceof ClosedChannel)
                        return receiver;
                    // try to hand the element to this receiver
                    Object token = receiver.tryResume(proposed, null);
                    // A null token means this receiver did not take the element, so the loop moves
                    // on to the next receiver.
                    if (token == null)
                        continue;
                    if (DebugFlags.isAssertionsEnabled()) {
                        if (token != ResumeTokens.RESUMED)
                            throw new AssertionError();
                    }
                    Unit unit = Unit.INSTANCE;
                    // Example: with one waiting receiver and an empty buffer, the element skips
                    // the buffer and value stays EMPTY.
                    delivered = receiver;
                    break;
                }
            }
            // No receiver took the element, so it replaces any buffered value, and the displaced
            // value goes to onUndeliveredElement.
            if (delivered == null) {
                ElementDeliveryException undeliveredElementException = updateValue(proposed);
                if (undeliveredElementException != null)
                    throw undeliveredElementException;
                return ChannelSymbols.OFFER_SUCCESS;
            }
        } finally {
            lock.unlock();
        }
        // the receiver is completed outside of the lock
        delivered.completeResume(proposed);
        return delivered.getOfferResult();
    }
}
