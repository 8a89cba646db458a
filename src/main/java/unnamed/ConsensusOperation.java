/*
 * Runs an atomic operation whose outcome is fixed once: perform prepares a proposal for the
 * affected object, decide installs it into _consensus by compare-and-set unless another caller got
 * there first, and completePrepare then finishes with whichever decision won. Every caller of
 * perform therefore sees the same consensus value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusOperation<T> extends OpDescriptor {
    private volatile Object _consensus = AtomicKt.NO_DECISION;

    public long getPriority() {
        return 0;
    }

    @Override
    public ConsensusOperation<?> getAtomicOp() {
        return this;
    }

    @Override
    public final Object perform(Object affected) {
        Object consensus = this._consensus;
        if (consensus == AtomicKt.NO_DECISION) {
            // prepare runs only while no decision exists, and its proposal may still lose the race
            // inside decide.
            consensus = decide(this.prepare((T) affected));
        }
        this.completePrepare((T) affected, consensus);
        return consensus;
    }

    public abstract Object prepare(T affected);

    public abstract void completePrepare(T affected, Object consensus);

    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusOperation.class, Object.class, "_consensus");

    public final Object decide(Object proposal) {
        if (DebugKt.a()) {
            if (proposal == AtomicKt.NO_DECISION) {
                throw new AssertionError();
            }
        }
        Object curDecision = this._consensus;
        if (curDecision != AtomicKt.NO_DECISION) return curDecision; // already decided -- return decision
        // Example: two threads propose X and Y; the first CAS stores X and returns it, the second
        // fails and returns X read from the field.
        if (CONSENSUS_UPDATER.compareAndSet(this, AtomicKt.NO_DECISION, proposal)) return proposal; // Winner
        return this._consensus; // Failed to CAS -- return decision
    }
}
