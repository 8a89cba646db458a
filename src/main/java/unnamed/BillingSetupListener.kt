/*
 * Feeds connection setup results into the producer of BillingClientHandler's shared flow. A
 * successful setup sends the repository, a failed setup or a disconnect sends null, and a
 * disconnect also starts the connection again with this same listener, so state keeps flowing
 * until the flow is closed.
 */
package unnamed

import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

@Suppress("BlockingMethodInNonBlockingContext")
class BillingSetupListener(
    private val producer: ProducerScope<BillingRepository?>,
    private val handler: BillingClientHandler
) : BillingConnection.BillingStateListener {
    override fun onBillingServiceDisconnected() {
        LogFacade.logVerbose("BillingClientHandler", "onBillingServiceDisconnected")

        // Null is sent before reconnecting, so collectors stop using the old repository while the
        // new connection is set up.
        producer.trySendBlocking(null)
        handler.billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult, billingClient: BillingRepository) {
        LogFacade.logVerbose("BillingClientHandler", "onBillingSetupFinished")
        LogFacade.logVerbose("BillingClientHandler", "\tResponse code: ${billingResult.responseCode}")
        LogFacade.logVerbose("BillingClientHandler", "\tDebug message: \"${billingResult.debugMessage}\"")

        // Only the OK response code counts as ready; every other code is reported as null.
        val messageToDeliver = if (billingResult.responseCode == OK) billingClient else null
        producer.trySendBlocking(messageToDeliver)
    }
}
