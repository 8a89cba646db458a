/*
 * Streams the outcomes of product purchases. Success pairs the Product with a SubscriptionService.
 * Failure carries a reason that is either one of three fixed objects or an error holding a numeric
 * code. Because both hierarchies are sealed, a when over them can be exhaustive.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import pelsanor.connect.billing.Product

interface ProductPurchaseSource {
    fun observeResults(): Flow<PurchaseResult>

    sealed class PurchaseResult {
        data class Success(val product: Product, val subscriptionService: SubscriptionService) : PurchaseResult()
        data class Failure(val reason: FailureReason) : PurchaseResult() {
            sealed class FailureReason {
                object ServiceDisconnected : FailureReason()
                object BillingUnavailable : FailureReason()
                object UserCanceled : FailureReason()
                data class ServerError(val statusCode: Int) : FailureReason()
                data class UnknownBillingClientError(val code: Int) : FailureReason()
            }
        }
    }
}
