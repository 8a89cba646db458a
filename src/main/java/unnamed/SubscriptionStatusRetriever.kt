package unnamed

import com.android.billingclient.api.BillingClient

class SubscriptionStatusRetriever(private val availableBillingClient: suspend () -> BillingRepository?) :
    SubscriptionStatusSource {
    /**
     * No billing repository gives Unavailable. A null or empty purchase list gives NotSubscribed.
     * Only the first purchase is checked.
     */
    override suspend fun subscriptionStatus(): SubscriptionStatus {
        val billingClient = availableBillingClient.invoke()
            ?: return SubscriptionStatus.Unavailable

        val activeSubscription = billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList?.firstOrNull()
            ?: return SubscriptionStatus.NotSubscribed

        return if (activeSubscription.isAcknowledged) {
            SubscriptionStatus.Acknowledged
        } else {
            SubscriptionStatus.Unacknowledged(activeSubscription)
        }
    }
}
