/*
 * Acknowledges a Play Billing purchase by sending its purchase token through the billing client
 * the handler currently offers. The outcome maps to an AcknowledgeResult: Acknowledged only for an
 * OK response code, otherwise Failed with BillingUnavailable or the raw response code.
 */
package unnamed

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import unnamed.AcknowledgeService.AcknowledgeResult
import unnamed.AcknowledgeService.AcknowledgeResult.Failed.Reason.BillingResponseError
import unnamed.AcknowledgeService.AcknowledgeResult.Failed.Reason.BillingUnavailable

/**
 * Platform implementation for [AcknowledgeService] using [AcknowledgePurchaseParams.Builder]
 * under the hood to acknowledge the purchase's token
 */
internal class AndroidAcknowledgePurchaseService(
    private val billingClientHandler: BillingClientHandler,
) : AcknowledgeService<Purchase> {
    override suspend fun acknowledge(purchase: Purchase): AcknowledgeResult {
        Log.d("AndroidAcknowledgePurchaseService", "Acknowledging $purchase")
        // A null client means no billing connection is available, so the call returns a failure
        // straight away without building any parameters.
        return when (val repository = billingClientHandler.availableBillingClient()) {
            null -> {
                Log.w("AndroidAcknowledgePurchaseService", "Billing client is unavailable")
                AcknowledgeResult.Failed(BillingUnavailable)
            }
            else -> {
                val purchaseTokenParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()

                val result = repository.acknowledgePurchase(purchaseTokenParams)
                Log.d("AndroidAcknowledgePurchaseService", "Handling billing result")

                // Every code other than OK, transient or not, goes back unchanged inside
                // BillingResponseError, so the caller sees the exact billing code.
                if (result.responseCode == BillingResponseCode.OK) {
                    AcknowledgeResult.Acknowledged
                } else {
                    LogFacade.logError("AndroidAcknowledgePurchaseService", null, "Unhandled response code: ${result.responseCode}")
                    AcknowledgeResult.Failed(BillingResponseError(result.responseCode))
                }
            }
        }
    }
}
