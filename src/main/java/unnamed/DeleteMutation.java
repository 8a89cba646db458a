/*
 * A Mutation that deletes the entry for its key, with one path for the local view and one for a
 * remote result. Equality and hashing rely entirely on the base class's isEqualTo and
 * baseHashCode.
 */
package unnamed;

public final class DeleteMutation extends Mutation {

    public DeleteMutation(ItemKey key, Precondition precondition) {
        super(key, precondition);
    }

    @Override
    public FieldMask applyToLocalView(Transaction transaction, FieldMask currentMask, Factor mutationsDuplicate) {
        verifyTransaction(transaction);
        // If the policy declines, nothing is deleted and the caller's mask is returned unchanged.
        // After a delete, null is returned instead of a mask.
        if (getPolicy().shouldDelete(transaction)) {
            transaction.lookup(transaction.getKey()).delete();
            return null;
        }
        return currentMask;
    }

    @Override
    public void applyToRemoteDocument(Transaction transaction, MutationResult mutationResult) {
        verifyTransaction(transaction);
        InternalAssertions.check(mutationResult.getTransformResults().isEmpty(), "Transform results received by DeleteMutation.");

        // Here the entry is looked up by the result's key, not by transaction.getKey() as in the
        // local path, and only after the result has been checked to carry no transform results.
        transaction.lookup(mutationResult.getKey()).commit();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeleteMutation that = (DeleteMutation) o;
        return isEqualTo(that);
    }

    @Override
    public int hashCode() {
        int result = baseHashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DeleteMutation{" + baseToString() + "}";
    }
}
