/*
 * Decides what the subscription overview shows by combining three sources: the web service's
 * subscription status, the store's product offer and the user's email address. observeStatus
 * always starts with Unchecked, asks the web service once, and only if that succeeds without an
 * active subscription switches to the product offer's results. reasonFor and stateFor translate
 * the web and billing failures into the overview's own failure reasons, so the screen sees a
 * single SubscriptionState type.
 */
package unnamed

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.ProductPurchaseSource.PurchaseResult

/**
 * What the subscription overview shows: Unchecked while the status loads, then the subscription the
 * web service reports, or else the product on offer, or why neither could be had.
 */
class SubscriptionOverviewStatusProvider(
    private val subscriptionStatusProvider: SubscriptionStatusProvider2<Purchase>,
    private val availableProductProvider: ProductPurchaseSource,
    private val emailAddressSource: EmailAddressSource
) {
    /**
     * The flow is cold, so each collector gets its own Unchecked, status request and, if needed,
     * product subscription.
     */
    fun observeStatus(): Flow<SubscriptionState> = flow {
        // Emitted before the suspending request, so the screen can show loading at once.
        emit(SubscriptionState.Unchecked)
        // For a subscribed user the flow ends after one more value; for any other success it keeps
        // emitting for as long as observeResults does, mapping each purchase result through
        // stateFor.
        when (val status = subscriptionStatusProvider.subscriptionStatus()) {
            is Result4.Failure -> emit(SubscriptionState.Failure(reasonFor(status.error)))
            is Result4.Success -> when (val state = status.value) {
                is SubscriptionState2.Subscribed -> emit(
                    SubscriptionState.Subscribed(
                        emailAddressSource.emailAddress(),
                        state.expiresAt.toLocalDate(),
                        state.subscriptionService
                    )
                )
                else -> emitAll(availableProductProvider.observeResults().map { stateFor(it) })
            }
        }
    }

    /**
     * A connection error becomes ConnectionLost; any other HttpError must carry a status code, so
     * a 503 becomes ServerError(503).
     */
    private fun reasonFor(error: HttpError): SubscriptionState.Failure.FailureReason =
        when (error) {
            is HttpError.ConnectionError -> SubscriptionState.Failure.FailureReason.ConnectionLost
            else -> SubscriptionState.Failure.FailureReason.ServerError(error.statusCode!!)
        }

    /**
     * Both BillingUnavailable and UserCanceled show as ProductUnavailable; server and unknown
     * billing errors keep their status or error code, so ServerError(500) stays ServerError(500).
     */
    private fun stateFor(result: PurchaseResult): SubscriptionState = when (result) {
        is PurchaseResult.Success -> SubscriptionState.SubscriptionAvailable(result.product, result.subscriptionService)
        is PurchaseResult.Failure -> SubscriptionState.Failure(
            when (val reason = result.reason) {
                is PurchaseResult.Failure.FailureReason.ServiceDisconnected -> SubscriptionState.Failure.FailureReason.ConnectionLost
                is PurchaseResult.Failure.FailureReason.BillingUnavailable,
                is PurchaseResult.Failure.FailureReason.UserCanceled -> SubscriptionState.Failure.FailureReason.ProductUnavailable
                is PurchaseResult.Failure.FailureReason.ServerError -> SubscriptionState.Failure.FailureReason.ServerError(reason.statusCode)
                is PurchaseResult.Failure.FailureReason.UnknownBillingClientError -> SubscriptionState.Failure.FailureReason.UnknownBillingClientError(reason.code)
            }
        )
    }
}
