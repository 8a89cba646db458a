/*
 * Models a subscription as loading, absent, or active with an expiry time and service.
 */
package unnamed

import java.time.ZonedDateTime

sealed class SubscriptionState2 {
    object Loading : SubscriptionState2()
    object Unsubscribed : SubscriptionState2()
    data class Subscribed(val expiresAt: ZonedDateTime, val subscriptionService: SubscriptionService) : SubscriptionState2()
}
