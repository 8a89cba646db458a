package unnamed

import kotlinx.coroutines.flow.Flow
import pelsanor.connect.web.useraccount.SingleUseAccessTokenResponse

/** Stripe's web checkout as its scene sees it: it shows the purchase and reports how it ended. */
interface PurchaseSubscriptionView : ViewHolder2 {
    fun showPurchase(subscribeUrl: String?, token: SingleUseAccessTokenResponse)

    fun purchaseEvents(): Flow<Status2>
}
