/*
 * Gives purchase updates and subscription queries from whichever billing client the handler
 * currently holds, and returns Unavailable when it holds none.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

class BillingClientPurchaseInfoProvider(
        private val billingClientHandler: BillingClientHandler
) : PurchaseInfoProvider {
    override fun purchaseUpdates(): Flow<PurchasesUpdatedEvent> {
        // flatMapLatest drops the previous client's updates when a new client appears; a null
        // client gives an empty stream until the next one.
        return billingClientHandler.billingFlow.flatMapLatest { it?.purchaseUpdates ?: emptyFlow() }
    }

    override suspend fun queryPurchases(): PurchaseInfoProvider.PurchasesResult {
        val client = billingClientHandler.availableBillingClient()
            ?: return PurchaseInfoProvider.PurchasesResult.Unavailable
        val purchaseResult = client.queryPurchases("subs")
        return PurchaseInfoProvider.PurchasesResult.Available(purchaseResult)
    }
}
