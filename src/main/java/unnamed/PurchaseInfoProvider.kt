package unnamed

import kotlinx.coroutines.flow.Flow

/** Where purchases made through the store come from: the updates of purchase flows, and a query. */
interface PurchaseInfoProvider {
    fun purchaseUpdates(): Flow<PurchasesUpdatedEvent>

    suspend fun queryPurchases(): PurchasesResult

    sealed class PurchasesResult {
        /** No billing client could be had. */
        object Unavailable : PurchasesResult()

        data class Available(val result: unnamed.PurchasesResult) : PurchasesResult()
    }
}
