/*
 * Builds the scene that buys the given Stripe product and reports to the listener.
 */
package unnamed

fun interface PurchaseStripeSubscriptionSceneFactory {
    fun create(
        product: StripeProduct,
        listener: PurchaseStripeSubscriptionScene.PurchaseListener
    ): PurchaseStripeSubscriptionScene
}
