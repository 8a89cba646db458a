package unnamed;

public final class TransactionRunner<R> implements Transaction {
    /**
     * The transaction is checked but not stored.
     */
    public TransactionRunner(ScopedResource.TransactionBuilder transaction) {
        Intrinsics.g(transaction, "transaction");
    }
}
