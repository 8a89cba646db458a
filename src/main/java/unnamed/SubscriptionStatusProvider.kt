package unnamed

import com.android.billingclient.api.Purchase

class SubscriptionStatusProvider(
    private val delegate: SubscriptionStatusSource<Purchase>
): VideoStateSource {

  override fun hasSubscription(): Single<LoadState<Boolean>> = rxSingle {
    val status = delegate.subscriptionStatus()
    // Any loaded state other than SubscriptionState.Success becomes false. Failures pass through
    // unchanged.
    when (status) {
      is LoadState.Success ->
        LoadState.Success(status.value is SubscriptionState.Success)
      is LoadState.Failure -> status
    }
  }
}
