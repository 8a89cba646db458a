/*
 * Declares a suspending subscription lookup whose result tells an active subscription, with its
 * expiry and service, apart from none.
 */
package unnamed

import java.time.ZonedDateTime

public interface SubscriptionRepository2 {
  public suspend fun fetchSubscription(): Result4<SubscriptionState>

  public sealed class SubscriptionState {
    public data class Subscribed(
      val expiresAt: ZonedDateTime,
      val subscriptionService: SubscriptionService,
    ) : SubscriptionState()

    public object NotSubscribed : SubscriptionState()
  }
}
