package unnamed

import com.android.billingclient.api.Purchase
import pelsanor.connect.web.billing.VerificationService

class WebAndroidVerifyPurchaseService(private val verificationService: VerificationService) :
    PurchaseVerifier<Purchase> {
    /**
     * Success gives true and a PurchaseRejected error gives false; any other HttpError passes
     * through. Only the first SKU is sent, and an empty SKU list throws.
     */
    override suspend fun verify(purchase: Purchase): Result<Boolean, HttpError> {
        return verificationService.verifyGooglePurchase(
            VerificationService.PurchaseInfo(
                purchaseToken = PurchaseToken(purchase.purchaseToken),
                skuId = SkuId(purchase.skus.first())
            )
        ).map { true }.replaceErrorIf({ (it as? HttpError.RequestErrorKind.PurchaseRejected) != null }) { false }
    }
}
