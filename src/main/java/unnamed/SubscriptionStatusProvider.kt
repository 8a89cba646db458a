/*
 * Works out whether the user is subscribed, checking the remote repository first and falling back
 * to the local payment provider status. SubscriptionStatusProvider2 yields a SubscriptionState2
 * wrapped in Result4, and SubscriptionStatusProvider reduces it to a Boolean inside an Rx Single.
 * A remote Subscribed answer wins outright; otherwise the local status decides. A pending local
 * purchase is verified and acknowledged before the remote status is fetched again. Remote fetch
 * failures pass through as Result4.Failure.
 */
package unnamed

import com.android.billingclient.api.Purchase
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class SubscriptionStatusProvider(
    private val delegate: SubscriptionStatusProvider2<Purchase>
): VideoStateSource {

  /**
   * rxSingle runs the suspend call anew for each subscriber, so every subscription triggers fresh
   * remote fetches.
   */
  override fun states(): Single<Result4<Boolean>> = rxSingle {
    val status = delegate.subscriptionStatus()
    // Any loaded state other than SubscriptionState2.Subscribed becomes false. Failures pass through
    // unchanged.
    when (status) {
      is Result4.Success ->
        Result4.Success(status.value is SubscriptionState2.Subscribed)
      is Result4.Failure -> status
    }
  }
}

class SubscriptionStatusProvider2<Purchase>(
    private val remoteSubscriptionStatusRetriever: SubscriptionRepository2,
    private val localSubscriptionStatusRetriever: LocalSubscriptionStatusRetriever,
    private val purchaseVerifier: PurchaseVerifier2<Purchase>,
) {
    /**
     * Only a successful remote fetch reaches the local checks; a failed one is returned without
     * consulting the local status.
     */
    suspend fun subscriptionStatus(): Result4<SubscriptionState2> {
        return when (val result = remoteSubscriptionStatusRetriever.fetchSubscription()) {
            is Result4.Success -> subscriptionStatus(result.value)
            is Result4.Failure -> result
        }
    }

    private suspend fun subscriptionStatus(remoteSubscriptionState: SubscriptionRepository2.SubscriptionState): Result4<SubscriptionState2> {
        if (remoteSubscriptionState is SubscriptionRepository2.SubscriptionState.Subscribed) {
            LogFacade.logInfo("SubscriptionStatusProvider", "User has subscription on remote.")
            return Result4.success(
                SubscriptionState2.Subscribed(
                    remoteSubscriptionState.expiresAt,
                    remoteSubscriptionState.subscriptionService
                )
            )
        }
        LogFacade.logVerbose("SubscriptionStatusProvider", "User has no subscription on remote.")
        val localSubscriptionStatus = localSubscriptionStatusRetriever.fetchStatus()
        LogFacade.logVerbose("SubscriptionStatusProvider", "Local subscription status: $localSubscriptionStatus")
        // Unavailable and NoSubscription both map to Loading, and ValidWithoutRemote maps to
        // Unsubscribed, so states() reports false for all three.
        return when (localSubscriptionStatus) {
            is LocalSubscriptionStatus.Unavailable -> {
                LogFacade.logInfo("SubscriptionStatusProvider", "Local subscription status is unavailable.")
                Result4.success(SubscriptionState2.Loading)
            }
            is LocalSubscriptionStatus.NoSubscription -> {
                LogFacade.logInfo("SubscriptionStatusProvider", "User has no subscription.")
                Result4.success(SubscriptionState2.Loading)
            }
            is LocalSubscriptionStatus.ValidWithoutRemote -> {
                LogFacade.logInfo("SubscriptionStatusProvider", "User has no subscription on remote, but local payment provider reports a valid subscription.")
                Result4.success(SubscriptionState2.Unsubscribed)
            }
            is LocalSubscriptionStatus.Pending<*> -> {
                // The cast is unchecked because Purchase here is the class's type parameter, so an
                // object of a different type is not caught at this line.
                @Suppress("UNCHECKED_CAST")
                return verifyPendingPurchase(localSubscriptionStatus.purchase as Purchase)
            }
        }
    }

    private suspend fun verifyPendingPurchase(purchase: Purchase): Result4<SubscriptionState2> {
        LogFacade.logVerbose("SubscriptionStatusProvider", "Verifying pending purchase.")
        // The verifier's outcome is not inspected. The state comes only from the second remote
        // fetch below, and a failure of that fetch is returned as is.
        purchaseVerifier.verifyAndAcknowledge(purchase)
        when (val subscriptionResult = remoteSubscriptionStatusRetriever.fetchSubscription()) {
            is Result4.Failure -> return subscriptionResult
            is Result4.Success -> {
                val newState = subscriptionResult.value
                LogFacade.logInfo("SubscriptionStatusProvider", "Remote subscription status: $newState")
                // A remote NotSubscribed after verification still yields Loading, not
                // Unsubscribed.
                return when (newState) {
                    is SubscriptionRepository2.SubscriptionState.Subscribed -> Result4.Success(
                        SubscriptionState2.Subscribed(
                            newState.expiresAt,
                            newState.subscriptionService
                        )
                    )
                    is SubscriptionRepository2.SubscriptionState.NotSubscribed -> Result4.Success(SubscriptionState2.Loading)
                }
            }
        }
    }
}
