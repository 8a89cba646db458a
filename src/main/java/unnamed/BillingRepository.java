/*
 * Abstraction over billing operations. Acknowledging, consuming and querying purchases use
 * continuation-passing methods that return Object, launching a billing flow from an Activity
 * returns its result directly, and purchase updates arrive as a Flow of events.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetailsParams;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation return Object; launchBillingFlow returns its result directly.
 */
public interface BillingRepository {
    Object acknowledgePurchase(AcknowledgePurchaseParams acknowledgeRequest, Continuation<? super com.android.billingclient.api.BillingResult> continuation2);

    Object consumePurchase(SkuDetailsParams consumeParams, Continuation<? super SkuDetailsResult> continuation2);

    com.android.billingclient.api.BillingResult launchBillingFlow(Activity activity, BillingFlowParams billingFlowRequest);

    /**
     * The skuType argument chooses which kind of purchases the query covers.
     */
    Object queryPurchases(String skuType, Continuation<? super PurchasesResult> continuation2);

    Flow<PurchasesUpdatedEvent> getPurchaseUpdates();
}
