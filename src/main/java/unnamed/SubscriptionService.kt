package unnamed

/** Where a subscription was bought or can be bought. */
enum class SubscriptionService {
    GooglePlay,
    AppleAppStore,
    Stripe
}
