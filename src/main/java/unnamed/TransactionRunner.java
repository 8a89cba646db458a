/*
 * Implements Transaction; construction only rejects a null sqldelight transaction and keeps no
 * state.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionRunner<R> implements Transaction {
    public TransactionRunner(Transacter.Transaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
    }
}
