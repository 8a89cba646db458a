package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.concurrent.ConcurrentLinkedDeque

class BillingClientWrappingBillingClientConnection(context: Context) : BillingConnection {

    /**
     * The purchase listener is fixed at build time. Every purchase update for this client reaches
     * the single PurchasesUpdatedListener.
     */
    private val instance: BillingClient = BillingClient.newBuilder(context)
            .setListener(PurchasesUpdatedListener())
            .enablePendingPurchases()
            .build()

    /**
     * Collectors add and remove listeners from their own coroutines while billing callbacks
     * iterate this collection. The deque's weakly consistent iterator never throws
     * ConcurrentModificationException.
     */
    private val purchaseListeners: MutableCollection<(PurchasesUpdatedEvent) -> Unit> =
            ConcurrentLinkedDeque()

    override fun startConnection(billingClientStateListener: BillingConnection.BillingStateListener) {
        instance.startConnection(object : BillingSetupCallback {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                billingClientStateListener.onSetupFinished(
                        billingResult,
                        MyBillingClientInterface()
                )
            }

            override fun onBillingServiceDisconnected() {
                billingClientStateListener.onBillingServiceDisconnected()
            }
        })
    }

    override fun endConnection() {
        instance.endConnection()
    }

    internal inner class MyBillingClientInterface : unnamed.BillingRepository {

        // Each collector registers a listener for purchase updates until its flow is closed.
        private val purchasesUpdatedEvents: Flow<PurchasesUpdatedEvent> = channelFlow {
            // trySendBlocking blocks the billing callback thread while this collector's buffer is
            // full. Once the channel is closed, it returns a failed result instead of throwing.
            val sender: (PurchasesUpdatedEvent) -> Unit = { event ->
                trySendBlocking(event)
            }
            purchaseListeners.add(sender)
            awaitClose { purchaseListeners.remove(sender) }
        }

        override val purchaseUpdates: Flow<PurchasesUpdatedEvent>
            get() = purchasesUpdatedEvents

        override fun launchBillingFlow(activity: Activity, flowParams: BillingFlowParams): BillingResult =
                instance.launchBillingFlow(activity, flowParams)

        override suspend fun queryPurchases(type: String): PurchasesResult =
                instance.queryPurchases(type)

        override suspend fun consumePurchase(params: com.android.billingclient.api.d): SkuDetailsResult =
                instance.querySkuDetails(params)

        override suspend fun acknowledgePurchase(purchaseToken: PurchaseToken): BillingResult =
                instance.acknowledgePurchase(purchaseToken)

        /**
         * isReady is read at the moment of the call, so the text reflects the current connection
         * state.
         */
        override fun toString() = "BillingClientInterface(isReady=${instance.isReady})"
    }

    internal inner class PurchasesUpdatedListener : PurchasesUpdatedCallback {
        override fun onPurchasesUpdated(
                billingResult: BillingResult,
                list: MutableList<Purchase>?
        ) {
            logVerbose(context = "BillingClientWrappingBillingClientConnection", text = "onPurchasesUpdated")
            logVerbose(context = "BillingClientWrappingBillingClientConnection", text = "\t Response code ${billingResult.responseCode}")
            logVerbose(context = "BillingClientWrappingBillingClientConnection", text = "\t Debug message \"${billingResult.debugMessage}\"")
            logVerbose(context = "BillingClientWrappingBillingClientConnection", text = "\t Purchases     \"$list\"")

            // Every registered collector gets its own event. When no flow is being collected, the
            // update is only logged.
            purchaseListeners.forEach { it.invoke(unnamed.PurchasesUpdatedEvent(billingResult, list)) }
        }
    }
}
