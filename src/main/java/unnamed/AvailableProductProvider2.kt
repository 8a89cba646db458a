/*
 * Adapts the delegate's available-product stream into a ProductPurchaseSource stream by turning
 * each emitted ProviderResult into exactly one PurchaseResult. Success keeps the product and
 * subscription service, and each failure reason is matched to a purchase failure reason.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AvailableProductProvider.ProviderResult
import unnamed.ProductPurchaseSource.PurchaseResult

class AvailableProductProvider2(
    private val delegate: AvailableProductProvider
) : ProductPurchaseSource {
    override fun observeResults(): Flow<PurchaseResult> {
        // The mapping is lazy: nothing runs until a collector subscribes, and each collector sees
        // the delegate's flow mapped value by value.
        return delegate.availableProduct.map { toProductEvent(it) }
    }

    private fun toProductEvent(result: ProviderResult): PurchaseResult {
        // The failure reasons are paired across by kind, not by name: SkuDetailsMissing becomes
        // UserCanceled, NoProducts becomes BillingUnavailable and NetworkError becomes
        // ServiceDisconnected, while ServerError and UnknownBillingClientError keep their numeric
        // status or code.
        return when (result) {
            is ProviderResult.Failure -> PurchaseResult.Failure(
                when (val reason = result.reason) {
                    is ProviderResult.Failure.Reason.SkuDetailsMissing -> PurchaseResult.Failure.FailureReason.UserCanceled
                    is ProviderResult.Failure.Reason.NoProducts -> PurchaseResult.Failure.FailureReason.BillingUnavailable
                    is ProviderResult.Failure.Reason.NetworkError -> PurchaseResult.Failure.FailureReason.ServiceDisconnected
                    is ProviderResult.Failure.Reason.ServerError -> PurchaseResult.Failure.FailureReason.ServerError(reason.statusCode)
                    is ProviderResult.Failure.Reason.UnknownBillingClientError -> PurchaseResult.Failure.FailureReason.UnknownBillingClientError(
                        reason.code
                    )
                }
            )
            is ProviderResult.Success -> PurchaseResult.Success(
                result.product,
                result.subscriptionService
            )
        }
    }


}
