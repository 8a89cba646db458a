/*
 * Turns three callback-based BillingClient calls into suspending functions that Java code calls
 * with an explicit Continuation: acknowledging a purchase, querying purchases by type and querying
 * SKU details. Each one creates a CompletableDeferred, starts the asynchronous call with a
 * listener that completes it, and then awaits it. The returned Object is either the result or the
 * coroutine suspension marker, as with any suspend function seen from Java.
 */
package unnamed;


import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class BillingCoroutinesKt {

    public static final Object acknowledgePurchase(final BillingClient billingClient, final AcknowledgePurchaseParams purchaseToken, Continuation<? super BillingResult> continuation) {
        // Passing a null Job gives a deferred with no parent, so no other job's cancellation
        // reaches it. Only the listener below completes it.
        final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        billingClient.acknowledgePurchase(purchaseToken, new AcknowledgePurchaseResponseListener() {
                @Override
                public final void onAcknowledged(BillingResult result) {
                    Intrinsics.checkNotNullExpressionValue(result, "");
                    deferred.complete(result);
                }
            });
        // Suspends the caller until the listener completes the deferred. If the callback has
        // already run, await yields the result without suspending.
        return deferred.await(continuation);
    }

    public static final Object queryPurchases(final BillingClient billingClient, final String skuType, final Continuation<? super PurchasesResult> continuation) {
        final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        billingClient.queryPurchasesAsync(skuType, new PurchasesResponseListener() {
            @Override
            public final void onPurchasesQueried(BillingResult billingResult, List<Purchase> purchases) {
                Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
                Intrinsics.checkNotNullExpressionValue(purchases, "purchases");
                // Wraps the result and the list in one PurchasesResult so that a single deferred
                // can carry both values.
                deferred.complete(new PurchasesResult(billingResult, purchases));
            }
        });
        return deferred.await(continuation);
    }

    public static final Object querySkuDetails(final BillingClient billingClient, final SkuDetailsParams params, final Continuation<? super SkuDetailsResult> continuation) {
        final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                Intrinsics.checkNotNullExpressionValue(result, "billingResult");
                // Unlike queryPurchases, the SKU details list is not checked here and can reach
                // SkuDetailsResult as null.
                deferred.complete(new SkuDetailsResult(result, skuDetailsList));
            }
        });
        return deferred.await(continuation);
    }
}
