/*
 * Asks the subscriptions service for the user's subscriptions under one fixed product name and
 * reduces them to a single state. A failure passes through unchanged, and a success becomes either
 * Subscribed or NotSubscribed.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import pelsanor.connect.web.billing.SubscriptionsService

/**
 * Reads from the web service whether the user holds a subscription that may be used, and until
 * when. The service alone decides; it answers a subscription that it verified.
 */
class WebSubscriptionStatusRetriever(
    private val subscriptionsService: SubscriptionsService
) : SubscriptionRepository2 {
    /**
     * Of the usable subscriptions, the one that expires last wins. For example, usable ones ending
     * at 1000 and 5000 ms give an expiresAt of 5000 ms in the device's zone. An empty list, or one
     * with no usable entry, gives NotSubscribed.
     */
    override suspend fun fetchSubscription(): Result4<SubscriptionRepository2.SubscriptionState> =
        when (val result = subscriptionsService.fetchSubscriptions("pelsanor_connect")) {
            is Result4.Failure -> result
            is Result4.Success -> Result4.Success(
                result.value.filter { it.canUseProduct }.maxByOrNull { it.expiresAtMillis }
                    ?.let {
                        SubscriptionRepository2.SubscriptionState.Subscribed(
                            expiresAt = Instant.ofEpochMilli(it.expiresAtMillis).atZone(ZoneId.systemDefault()),
                            subscriptionService = when (it.source) {
                                // Each store source maps to exactly one app service, and the when
                                // has no else, so it must list every source.
                                SubscriptionsService.Subscription.Source.GooglePlayStore -> SubscriptionService.GooglePlay
                                SubscriptionsService.Subscription.Source.AppleAppStore -> SubscriptionService.AppleAppStore
                                SubscriptionsService.Subscription.Source.Stripe -> SubscriptionService.Stripe
                            }
                        )
                    }
                    ?: SubscriptionRepository2.SubscriptionState.NotSubscribed
            )
        }
}
