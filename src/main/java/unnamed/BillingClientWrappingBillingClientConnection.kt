/*
 * Wraps one Play Billing client behind the BillingConnection interface. The client is built once
 * with a purchases-updated listener, and that listener fans each update out to every lambda then
 * held in purchaseListeners. Each collector of the purchase-update flow adds its own lambda and
 * removes it when collection ends. startConnection passes setup results on together with a new
 * MyBillingClientInterface, whose suspend calls hand the shared client and their continuation to
 * BillingCoroutinesKt.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener as BillingPurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BillingClientWrappingBillingClientConnection(context: Context) : BillingConnection {

    /**
     * The update listener is installed at build time, so updates reach PurchasesUpdatedListener
     * whether or not anyone is collecting.
     */
    private val instance: BillingClient = BillingClient.newBuilder(context)
            .setListener(PurchasesUpdatedListener())
            .enablePendingPurchases()
            .build()

    /**
     * A concurrent deque lets collectors add or remove lambdas on other threads while
     * onPurchasesUpdated iterates, without ConcurrentModificationException.
     */
    private val purchaseListeners: MutableCollection<(PurchasesUpdatedEvent) -> Unit> =
            ConcurrentLinkedDeque()

    override fun startConnection(billingClientStateListener: BillingConnection.BillingStateListener) {
        instance.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A new interface object is made on every setup callback, whatever the response
                // code, so the listener must check billingResult itself.
                billingClientStateListener.onBillingSetupFinished(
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
            // trySendBlocking blocks the billing callback thread until the event is buffered or
            // the channel closes.
            val sender: (PurchasesUpdatedEvent) -> Unit = { event ->
                trySendBlocking(event)
            }
            purchaseListeners.add(sender)
            // awaitClose keeps this producer alive until the collector cancels, then unregisters
            // the lambda so no more events are sent to a closed channel.
            awaitClose { purchaseListeners.remove(sender) }
        }

        /**
         * The flow is cold: each collection runs the channelFlow block again, so every collector
         * gets its own listener.
         */
        override fun getPurchaseUpdates(): Flow<PurchasesUpdatedEvent> = purchasesUpdatedEvents

        override fun launchBillingFlow(activity: Activity, flowParams: BillingFlowParams): BillingResult =
                instance.launchBillingFlow(activity, flowParams)

        override suspend fun queryPurchases(type: String): PurchasesResult =
                suspendCoroutineUninterceptedOrReturn { BillingCoroutinesKt.queryPurchases(instance, type, it) }

        override suspend fun consumePurchase(params: SkuDetailsParams): SkuDetailsResult =
                suspendCoroutineUninterceptedOrReturn { BillingCoroutinesKt.querySkuDetails(instance, params, it) }

        override suspend fun acknowledgePurchase(purchaseToken: AcknowledgePurchaseParams): BillingResult =
                suspendCoroutineUninterceptedOrReturn { BillingCoroutinesKt.acknowledgePurchase(instance, purchaseToken, it) }

        /**
         * Readiness is read at call time, so the text can change between calls.
         */
        override fun toString() = "BillingClientInterface(isReady=${instance.isReady})"
    }

    internal inner class PurchasesUpdatedListener : BillingPurchasesUpdatedListener {
        override fun onPurchasesUpdated(
                billingResult: BillingResult,
                list: MutableList<Purchase>?
        ) {
            LogFacade.logVerbose("BillingClientWrappingBillingClientConnection", "onPurchasesUpdated")
            LogFacade.logVerbose("BillingClientWrappingBillingClientConnection", "\t Response code ${billingResult.responseCode}")
            LogFacade.logVerbose("BillingClientWrappingBillingClientConnection", "\t Debug message \"${billingResult.debugMessage}\"")
            LogFacade.logVerbose("BillingClientWrappingBillingClientConnection", "\t Purchases     \"$list\"")

            // The event is rebuilt for each listener; with no listeners registered, the update is
            // only logged.
            purchaseListeners.forEach { it.invoke(unnamed.PurchasesUpdatedEvent(billingResult, list)) }
        }
    }
}
