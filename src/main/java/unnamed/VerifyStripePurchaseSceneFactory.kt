/*
 * Builds the Stripe verification scene from a purchase status and listener.
 */
package unnamed

fun interface VerifyStripePurchaseSceneFactory {
    fun create(
        result: Status2,
        listener: VerifyStripePurchaseScene.PurchaseVerificationListener
    ): VerifyStripePurchaseScene
}
