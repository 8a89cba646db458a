/*
 * A handled failure for a continuation that also records, atomically, whether that continuation
 * has been resumed.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class ResumeGuard extends HandledFailure {
    /**
     * Finds the volatile int field _resumed by name, so renaming that field breaks the updater
     * when the class loads.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeGuard.class, "_resumed");
    private volatile int _resumed = 0;

    public ResumeGuard(Continuation<?> continuation, Throwable th, boolean z) {
        // A null cause is replaced by a CancellationException naming the continuation; z is passed
        // to the superclass unchanged.
        super(th == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : th, z);
    }

    // Succeeds only for the first caller.
    public final boolean tryResume() {
        return RESUMED_UPDATER.compareAndSet(this, 0, 1);
    }
}
