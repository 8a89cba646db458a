/*
 * A lambda can implement this; it builds the purchase-verification scene.
 */
package unnamed

fun interface VerifyGooglePurchaseSceneFactory {
    fun create(listener: VerifyPurchaseScene.Listener): VerifyPurchaseScene
}
