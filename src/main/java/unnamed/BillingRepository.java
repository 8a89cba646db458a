package unnamed;

import android.app.Activity;

/**
 * Methods taking a Continuation2 return Object; launchBillingFlow returns its result directly.
 */
public interface BillingRepository {
    Object acknowledgePurchase(AcknowledgeRequest acknowledgeRequest, Continuation2<? super com.android.billingclient.api.BillingResult> continuation2);

    Object consumePurchase(com.android.billingclient.api.d consumeParams, Continuation2<? super ConsumePurchaseResult> continuation2);

    com.android.billingclient.api.BillingResult launchBillingFlow(Activity activity, BillingFlowRequest billingFlowRequest);

    Object queryPurchases(String skuType, Continuation2<? super PurchasesResult> continuation2);

    /**
     * Purchase updates arrive through this Flow, not through the calls above.
     */
    Flow<PurchasesUpdatedEvent> getPurchaseUpdates();
}
