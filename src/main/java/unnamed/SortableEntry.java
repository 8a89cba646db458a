/*
 * Entries are ordered by the priority of their operation. isBefore is true only when both entries
 * have an operation and this one's priority is strictly lower, so equal priorities order neither
 * way.
 */
package unnamed;

public abstract class SortableEntry {
    public abstract ConsensusOperation<?> getOp();

    public abstract Object process(Object state);

    public final boolean isBefore(SortableEntry other) {
        ConsensusOperation<?> op1 = getOp();
        if (op1 == null) return false;

        final ConsensusOperation<?> op2 = other.getOp();
        if (op2 == null) return false;

        return op1.getPriority() < op2.getPriority();
    }

    @Override
    public String toString() {
        return ObjectNames.classSimpleName(this) + "@" + ObjectNames.hexAddress(this);
    }
}
