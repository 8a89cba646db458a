/*
 * Turns Play Billing purchase outcomes into a GooglePurchaseResult. Once startIn runs, each update
 * from the purchase info provider overwrites pendingEvent. processPurchase then reads that stored
 * event, or queries purchases from the provider when none has arrived. Both paths go through
 * purchaseResultFromBillingResult, which maps the response code and, on OK, hands the list to
 * purchaseResultFrom. That step expects exactly one purchase and succeeds at once if it is already
 * acknowledged. Otherwise it verifies and acknowledges the purchase and maps the verifier's
 * failure reason onto a result reason.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class GooglePurchaseProcessor(
        private val purchaseInfoProvider: PurchaseInfoProvider,
        private val purchaseVerifier: PurchaseVerifier2<Purchase>
) {

    /**
     * Latest update seen by startIn's collector; a newer event replaces an older one, so only the
     * last is processed.
     */
    private var pendingEvent: PurchasesUpdatedEvent? = null

    /**
     * Convenience constructor that wraps the billing client handler in a
     * BillingClientPurchaseInfoProvider.
     */
    constructor(billingClientHandler: BillingClientHandler, purchaseVerifier: PurchaseVerifier2<Purchase>) : this(
            BillingClientPurchaseInfoProvider(billingClientHandler),
            purchaseVerifier
    )

    /**
     * Collects updates in the given scope; until this is called, pendingEvent stays null and
     * processPurchase always queries purchases.
     */
    fun startIn(scope: CoroutineScope) {
        purchaseInfoProvider.purchaseUpdates()
                .onEach { onEvent(it) }
                .launchIn(scope)
    }

    private fun onEvent(event: PurchasesUpdatedEvent) {
        pendingEvent = event
    }

    // Uses the last purchase update event if there is one, otherwise queries the pending purchases.
    suspend fun processPurchase(): GooglePurchaseResult {
        // The fallback runs only when no event is stored; a stored event always yields a non-null
        // result, even a failure, so no query is made then.
        return purchaseResultFromEvents()
                ?: purchaseResultFromPendingPurchases()
    }

    private suspend fun purchaseResultFromPendingPurchases(): GooglePurchaseResult {
        val result = purchaseInfoProvider.queryPurchases()
        return when (result) {
            is PurchaseInfoProvider.PurchasesResult.Available -> {
                // Available carries a BillingClient result, so it gets the same response-code
                // mapping as an event.
                purchaseResultFromBillingResult(result.result.billingResult, result.result.purchasesList)
            }
            is PurchaseInfoProvider.PurchasesResult.Unavailable -> {
                GooglePurchaseResult.Failure(GooglePurchaseResult.Failure.FailureReason.AcknowledgementFailed)
            }
        }
    }

    private suspend fun purchaseResultFromEvents(): GooglePurchaseResult? {
        // Read once into a local because a mutable property can't be smart-cast and a new event
        // may replace it meanwhile.
        val currentEvent = pendingEvent
        if (currentEvent == null) {
            return null
        } else {
            val result = currentEvent.billingResult
            val purchases = currentEvent.purchases

            LogFacade.logVerbose(TAG, "Handling purchase result from event")
            return purchaseResultFromBillingResult(result, purchases)
        }
    }

    private suspend fun purchaseResultFromBillingResult(result: BillingResult, purchases: List<Purchase>?): GooglePurchaseResult =
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    purchaseResultFrom(purchases)
                }
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    GooglePurchaseResult.Failure(GooglePurchaseResult.Failure.FailureReason.UserCancelled)
                }
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    GooglePurchaseResult.Failure(GooglePurchaseResult.Failure.FailureReason.ServiceUnavailable)
                }
                BillingClient.BillingResponseCode.ERROR -> {
                    GooglePurchaseResult.Failure(GooglePurchaseResult.Failure.FailureReason.FatalError)
                }
                else -> {
                    LogFacade.logDebug(TAG, "Unhandled response code: ${result.responseCode}")
                    GooglePurchaseResult.Failure(GooglePurchaseResult.Failure.FailureReason.UnhandledResponse(result.responseCode))
                }
            }

    private suspend fun purchaseResultFrom(purchases: List<Purchase>?): GooglePurchaseResult {
        // An OK code with a null list is treated as a broken state and throws, and the exception
        // leaves processPurchase uncaught.
        if (purchases == null) {
            throw IllegalStateException("Cannot process a null purchases list")
        }

        if (purchases.isEmpty()) {
            return GooglePurchaseResult.Failure(GooglePurchaseResult.Failure.FailureReason.NoPurchases)
        }

        // Two or more purchases make check throw IllegalStateException, so single() below always
        // finds exactly one.
        check(purchases.size == 1) { "Unexpected list size: ${purchases.size}" }

        val purchase = purchases.single()
        LogFacade.logVerbose(TAG, "Handling $purchase")

        // An already acknowledged purchase counts as success without calling the verifier, so
        // processing it again does not acknowledge it twice.
        if (purchase.isAcknowledged) {
            return GooglePurchaseResult.Success
        }

        // With no else branch this when only compiles if it covers every verification result, so a
        // new verifier outcome needs a matching case here.
        return when (val result = purchaseVerifier.verifyAndAcknowledge(purchase)) {
            is PurchaseVerifier2.VerificationResult.Success -> {
                GooglePurchaseResult.Success
            }
            is PurchaseVerifier2.VerificationResult.Failure -> {
                // Each verifier reason maps to one result reason; ServerError keeps its response
                // code and UnknownBillingClientError's errorCode becomes UnknownBillingError.
                when (val reason = result.reason) {
                    is PurchaseVerifier2.VerificationResult.Failure.FailureReason.ClientUnavailable -> GooglePurchaseResult.Failure(
                            GooglePurchaseResult.Failure.FailureReason.ClientUnavailable
                    )
                    is PurchaseVerifier2.VerificationResult.Failure.FailureReason.ServerError -> GooglePurchaseResult.Failure(
                            GooglePurchaseResult.Failure.FailureReason.ServerError(reason.responseCode)
                    )
                    is PurchaseVerifier2.VerificationResult.Failure.FailureReason.NotVerified -> GooglePurchaseResult.Failure(
                            GooglePurchaseResult.Failure.FailureReason.NotVerified
                    )
                    is PurchaseVerifier2.VerificationResult.Failure.FailureReason.AcknowledgementFailed -> GooglePurchaseResult.Failure(
                            GooglePurchaseResult.Failure.FailureReason.AcknowledgementFailed
                    )
                    is PurchaseVerifier2.VerificationResult.Failure.FailureReason.UnknownBillingClientError -> GooglePurchaseResult.Failure(
                            GooglePurchaseResult.Failure.FailureReason.UnknownBillingError(reason.errorCode)
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "GooglePurchaseProcessor"
    }

}
