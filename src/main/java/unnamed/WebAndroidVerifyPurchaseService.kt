/*
 * Verifies a billing-library purchase through the web verification service. It folds a server
 * rejection into a false result instead of an error.
 */
package unnamed

import com.android.billingclient.api.Purchase
import pelsanor.connect.web.billing.VerificationService

class WebAndroidVerifyPurchaseService(private val verificationService: VerificationService) :
    PurchaseVerifier<Purchase> {
    override suspend fun verify(purchase: Purchase): Result4<Boolean> {
        // Only the first SKU is sent. An empty SKU list makes first() throw.
        val result = verificationService.verifyGooglePurchase(
            VerificationService.PurchaseInfo(
                purchaseToken = PurchaseToken2(purchase.purchaseToken),
                productId = ProductId(purchase.skus.first())
            )
        )
        // For example, a PurchaseRejected failure becomes Success(false). A failure of any other
        // kind is passed back unchanged.
        return when {
            result is Result4.Success -> Result4.Success(true)
            (result as Result4.Failure).error is HttpError.RequestErrorKind.PurchaseRejected -> Result4.Success(false)
            else -> result
        }
    }
}
