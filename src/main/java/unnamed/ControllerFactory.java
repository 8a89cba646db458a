/*
 * Factory contract that builds a purchase-verification scene from a Status2 value and a listener.
 */
package unnamed;

public interface ControllerFactory {
    VerifyStripePurchaseScene createController(Status2 productId, VerifyStripePurchaseScene.PurchaseVerificationListener listener);
}
