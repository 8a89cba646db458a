/*
 * Models the subscription as a closed set of states: not yet checked, a product available to buy,
 * an active subscription with its email address and billing date, or a failure. Each failure
 * carries a reason. The ServerError and UnknownBillingClientError reasons keep the numeric code
 * that was reported.
 */
package unnamed

import java.time.LocalDate
import pelsanor.connect.billing.Product

sealed class SubscriptionState {
    object Unchecked : SubscriptionState()

    data class SubscriptionAvailable(val product: Product, val subscriptionService: SubscriptionService) : SubscriptionState()

    data class Subscribed(
        val emailAddress: EmailAddress,
        val billingDate: LocalDate,
        val subscriptionService: SubscriptionService
    ) : SubscriptionState()

    data class Failure(val reason: FailureReason) : SubscriptionState() {

        sealed class FailureReason {
            object ConnectionLost : FailureReason()

            data class ServerError(val code: Int) : FailureReason()

            data class UnknownBillingClientError(val code: Int) : FailureReason()

            object ProductUnavailable : FailureReason()

            object BillingUnsupported : FailureReason()
        }
    }
}
