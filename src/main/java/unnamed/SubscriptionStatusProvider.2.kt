package unnamed

/**
 * Remote state decides first; the local payment provider is consulted only when remote reports no
 * subscription.
 */
class SubscriptionStatusProvider<Purchase>(
    private val remoteSubscriptionStatusRetriever: SubscriptionRepository2,
    private val localSubscriptionStatusRetriever: LocalSubscriptionStatusRetriever,
    private val purchaseVerifier: PurchaseVerifier2<Purchase>,
) {
    /**
     * A failed remote fetch is returned unchanged, and local status is never read in that case.
     */
    suspend fun subscriptionStatus(): Result4<SubscriptionState2> {
        return when (val result = remoteSubscriptionStatusRetriever.fetchSubscription()) {
            is Result4.Success -> subscriptionStatus(result.value)
            is Result4.Failure -> result
        }
    }

    private suspend fun subscriptionStatus(remoteSubscriptionState: SubscriptionState): Result4<SubscriptionState2> {
        if (remoteSubscriptionState is SubscriptionState.Subscribed) {
            AppLogger.logInfo("SubscriptionStatusProvider", "User has subscription on remote.")
            return Result4.success(
                SubscriptionState2.Subscribed(
                    remoteSubscriptionState.expiresAt,
                    remoteSubscriptionState.subscriptionService
                )
            )
        }
        AppLogger.logVerbose("SubscriptionStatusProvider", "User has no subscription on remote.")
        val localSubscriptionStatus = localSubscriptionStatusRetriever.fetchStatus()
        AppLogger.logVerbose("SubscriptionStatusProvider", "Local subscription status: $localSubscriptionStatus")
        // Only a pending purchase leads to a second remote call; every other local status is
        // answered directly.
        return when (localSubscriptionStatus) {
            is LocalSubscriptionStatus.Unavailable -> {
                AppLogger.logInfo("SubscriptionStatusProvider", "Local subscription status is unavailable.")
                Result4.success(SubscriptionState2.Loading)
            }
            is LocalSubscriptionStatus.NoSubscription -> {
                AppLogger.logInfo("SubscriptionStatusProvider", "User has no subscription.")
                Result4.success(SubscriptionState2.Loading)
            }
            is LocalSubscriptionStatus.ValidWithoutRemote -> {
                AppLogger.logInfo("SubscriptionStatusProvider", "User has no subscription on remote, but local payment provider reports a valid subscription.")
                Result4.success(SubscriptionState2.Unsubscribed)
            }
            is LocalSubscriptionStatus.Pending<*> -> {
                // The cast is unchecked because of erasure, so a purchase of the wrong type is not
                // caught here but only where the verifier uses it.
                @Suppress("UNCHECKED_CAST")
                return verifyPendingPurchase(localSubscriptionStatus.purchase as Purchase)
            }
        }
    }

    private suspend fun verifyPendingPurchase(purchase: Purchase): Result4<SubscriptionState2> {
        AppLogger.logVerbose("SubscriptionStatusProvider", "Verifying pending purchase.")
        // Verification runs before the re-fetch so the remote state can reflect the acknowledged
        // purchase. Its outcome is not inspected; the re-fetched remote state decides.
        purchaseVerifier.verifyAndAcknowledge(purchase)
        // Failure of this second fetch is also passed through as-is.
        when (val subscriptionResult = remoteSubscriptionStatusRetriever.fetchSubscription()) {
            is Result4.Failure -> return subscriptionResult
            is Result4.Success -> {
                val newState = subscriptionResult.value
                AppLogger.logInfo("SubscriptionStatusProvider", "Remote subscription status: $newState")
                return when (newState) {
                    is SubscriptionState.Subscribed -> Result4.Success(
                        SubscriptionState2.Subscribed(
                            newState.expiresAt,
                            newState.subscriptionService
                        )
                    )
                    is SubscriptionState.NotSubscribed -> Result4.Success(SubscriptionState2.Loading)
                }
            }
        }
    }
}
