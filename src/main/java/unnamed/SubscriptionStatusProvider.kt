package unnamed

import com.android.billingclient.api.Purchase
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class SubscriptionStatusProvider(
    private val delegate: SubscriptionStatusSource<Purchase>
): VideoStateSource {

  override fun hasSubscription(): Single<Result4<Boolean>> = rxSingle {
    val status = delegate.subscriptionStatus()
    // Any loaded state other than SubscriptionState.Success becomes false. Failures pass through
    // unchanged.
    when (status) {
      is Result4.Success ->
        Result4.Success(status.value is SubscriptionState.Success)
      is Result4.Failure -> status
    }
  }
}
