package unnamed

import com.android.billingclient.api.BillingClient

class SubscriptionStatusRetriever(private val availableBillingClient: suspend () -> BillingRepository?) :
    LocalSubscriptionStatusRetriever {
    /**
     * No billing repository gives Unavailable. A null or empty purchase list gives NoSubscription.
     * Only the first purchase is checked.
     */
    override suspend fun fetchStatus(): LocalSubscriptionStatus {
        val billingClient = availableBillingClient.invoke()
            ?: return LocalSubscriptionStatus.Unavailable

        val activeSubscription = billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList?.firstOrNull()
            ?: return LocalSubscriptionStatus.NoSubscription

        return if (activeSubscription.isAcknowledged) {
            LocalSubscriptionStatus.ValidWithoutRemote
        } else {
            LocalSubscriptionStatus.Pending(activeSubscription)
        }
    }
}
