/*
 * Keeps the slot state for a StateFlowCore in _state. The state is null while the slot is free,
 * the none marker while it is claimed and idle, the pending marker after an update has been
 * signalled, or a CancellableWaiter while a coroutine is suspended. tryLock claims the slot,
 * unlock2 signals an update, lockSuspend waits for a signal, tryReset consumes it, and
 * clearWaiters frees the slot. Moves among the marker and waiter states use atomic operations on
 * stateUpdater, while claiming and freeing write the field directly.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineMutex extends TypedFilter<StateFlowCore<?>> {
    /**
     * Atomic updater over the volatile _state field, used for every marker and waiter transition.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(CoroutineMutex.class, Object.class, "_state");
    public volatile Object _state = null;

    /**
     * Swaps in the none marker and returns true only if the previous state was pending. For
     * example, pending becomes none and returns true, while none stays none and returns false.
     * When assertions are enabled, a parked waiter is rejected.
     */
    public final boolean tryReset() {
        Object previous = stateUpdater.getAndSet(this, FlowCommonKt.getNone());
        Intrinsics.checkNotNull(previous);
        boolean assertionsEnabled = DebugFlags.isAssertionsEnabled();
        boolean pending = true;
        if (assertionsEnabled && !!(previous instanceof CancellableWaiter)) {
            throw new AssertionError();
        }
        return previous != FlowCommonKt.getPending() ? false : pending;
    }

    /**
     * Waits for an update signal. If the compare-and-set from none fails, the slot must already be
     * pending, so the waiter resumes at once and Unit is returned without suspending. Otherwise
     * the waiter is parked in _state until unlock2 resumes it.
     */
    public final Object lockSuspend(Continuation<? super Unit> continuation) {
        int i = 1;
        CancellableWaiter waiter = new CancellableWaiter<>(ContinuationHelpers.intercepted(continuation), 1);
        waiter.initCancellability();
        if (DebugFlags.isAssertionsEnabled() && !!(this._state instanceof CancellableWaiter)) {
            throw new AssertionError();
        }
        if (!stateUpdater.compareAndSet(this, FlowCommonKt.getNone(), waiter)) {
            if (DebugFlags.isAssertionsEnabled() && (this._state != FlowCommonKt.getPending() ? 0 : i) == 0) {
                throw new AssertionError();
            }
            Unit unit = Unit.INSTANCE;
            Result3.Companion companion = Result3.Companion;
            waiter.resumeWith(Result3.wrap(unit));
        }
        Object outcome = waiter.getResult();
        if (outcome == CoroutineIntrinsics.getSuspended()) {
            ContinuationSupport.traceExit(continuation);
        }
        if (outcome == CoroutineIntrinsics.getSuspended()) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    /**
     * Claims a free slot by moving it from null to the none marker, and returns false if it is
     * already claimed. The read and the write are separate steps, not a compare-and-set.
     */
    @Override
    public boolean tryLock(StateFlowCore<?> flow) {
        if (this._state != null) {
            return false;
        }
        this._state = FlowCommonKt.getNone();
        return true;
    }

    /**
     * Retries until one transition sticks. A free or already pending slot is left as it is, an
     * idle slot becomes pending, and a parked waiter is swapped for none before it is resumed, so
     * the same waiter cannot be resumed twice.
     */
    public final void unlock2() {
        while (true) {
            Object state = this._state;
            if (state == null) {
                return;
            }
            if (state == FlowCommonKt.getPending()) {
                return;
            }
            if (state == FlowCommonKt.getNone()) {
                if (stateUpdater.compareAndSet(this, state, FlowCommonKt.getPending())) {
                    return;
                }
                continue;
            }
            if (stateUpdater.compareAndSet(this, state, FlowCommonKt.getNone())) {
                Continuation waiter = (CancellableWaiter) state;
                Unit unit = Unit.INSTANCE;
                Result3.Companion companion = Result3.Companion;
                waiter.resumeWith(Result3.wrap(unit));
                return;
            }
        }
    }

    /**
     * Frees the slot and always returns the empty continuation array.
     */
    @Override
    public Continuation[] clearWaiters(StateFlowCore flow) {
        this._state = null;
        return ContinuationArrays.EMPTY;
    }
}
