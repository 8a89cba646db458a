/*
 * Bridges a billing purchase screen to a flow of finish signals. bind supplies the product and
 * start launches the billing flow on the given scope. The result either comes back through
 * onActivityResult or is signalled directly when no billing client is available. Both paths set
 * resultReceived and invoke every registered callback. Collectors of getClicks register a callback
 * while collecting, so a collector that arrives late still gets one emission.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

internal class PelsaNorPurchaseGoogleSubscriptionActivityController(
    private val activity: Activity,
    private val billingClientHandler: BillingClientHandler,
    private val scope: CoroutineScope,
) : ActivityLauncher, PresenterView<PelsaNorGoogleProduct> {

    var view: PelsaNorGoogleProduct? = null
        private set

    /**
     * Stays true once set, so any later collector is signalled at once.
     */
    private var resultReceived = false

    /**
     * Replaced rather than mutated on each add or remove, so forEach walks the list as it stood
     * when the call began.
     */
    private var pendingCallbacks: List<() -> Unit> = emptyList()

    // Emits once a result has arrived, immediately if one already has.
    private val finishEvents: Flow<Unit> =
        channelFlow {
            val callback: () -> Unit = { trySendBlocking(Unit) }
            pendingCallbacks += callback

            if (resultReceived) callback()

            // Unregisters the callback when the collector cancels, so a closed collector's channel
            // no longer receives sends.
            awaitClose { pendingCallbacks -= callback }
        }

    override fun getClicks(): Flow<Unit> = finishEvents

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogFacade.logVerbose(
            "PelsaNorPurchaseGoogleSubscriptionActivityController",
            "Result: ${requestCode}, $resultCode, $data"
        )

        resultReceived = true

        pendingCallbacks.forEach { it() }
    }

    override fun bind(view: PelsaNorGoogleProduct?) {
        this.view = view
    }

    // The flow is started by start(); no Intent is launched from here.
    override fun createIntent2(): Intent? = ActivityLauncher.Defaults.createDefaultIntent(this)

    override fun deliverResult(resultCode: Int, data: Intent?) = ActivityLauncher.Defaults.onResult(this, resultCode, data)

    override fun start() {
        // Requires bind with a non-null product before start; otherwise this throws before
        // anything is launched.
        val skuDetails = view!!

        LogFacade.logInfo(
            "SamplePurchaseGoogleSubscriptionActivityController",
            "Launching billing flow for $skuDetails"
        )

        scope.launch {
            val availableBillingClient = billingClientHandler.availableBillingClient()

            if (availableBillingClient != null) {
                availableBillingClient.launchBillingFlow(
                    activity,
                    BillingFlowParams
                        .newBuilder()
                        .setSkuDetails(skuDetails.skuDetails)
                        .build()
                )
            } else {
                LogFacade.logDebug(
                    "SamplePurchaseGoogleSubscriptionActivityController",
                    "BillingClient is not available"
                )

                // Without a client no activity result will arrive, so completion is signalled here
                // to release waiting collectors.
                resultReceived = true
                pendingCallbacks.forEach { it() }
            }
        }
    }
}
