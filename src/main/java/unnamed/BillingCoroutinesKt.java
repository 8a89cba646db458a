package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class BillingCoroutinesKt {

    @RecentlyNonNull
    public static final Object acknowledgePurchase(@RecentlyNonNull final com.android.billingclient.api.a billingClient, @RecentlyNonNull final PurchaseToken purchaseToken, @RecentlyNonNull Continuation2<? super com.android.billingclient.api.c> continuation) {
        final CompletableDeferred deferred = SourceFactory.create$default(null, 1, null);
        billingClient.a(purchaseToken, new PurchaseListener() {
                @Override
                public final void onAcknowledged(com.android.billingclient.api.c result) {
                    Intrinsics.checkNotNullExpressionValue(result, "");
                    deferred.complete(result);
                }
            });
        return deferred.await(continuation);
    }

    @RecentlyNonNull
    public static final Object queryPurchases(final @RecentlyNonNull com.android.billingclient.api.a billingClient, @RecentlyNonNull final String skuType, @RecentlyNonNull final Continuation2<? super PurchasesResult> continuation) {
        final CompletableDeferred deferred = SourceFactory.create$default(null, 1, null);
        billingClient.f(skuType, new PurchasesQueryListener() {
            @Override
            public final void onPurchasesQueried(com.android.billingclient.api.c billingResult, List<Purchase> purchases) {
                Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
                Intrinsics.checkNotNullExpressionValue(purchases, "purchases");
                deferred.complete(new PurchasesResult(billingResult, purchases));
            }
        });
        return deferred.await(continuation);
    }

    @RecentlyNonNull
    public static final Object querySkuDetails(@RecentlyNonNull final com.android.billingclient.api.a billingClient, @RecentlyNonNull final com.android.billingclient.api.d params, @RecentlyNonNull final Continuation2<? super SkuDetailsResult> continuation) {
        final CompletableDeferred deferred = SourceFactory.create$default(null, 1, null);
        billingClient.g(params, new SkuDetailsListener() {
            @Override
            public final void onSkuDetailsResponse(com.android.billingclient.api.c result, List<SkuDetails> skuDetailsList) {
                Intrinsics.checkNotNullExpressionValue(result, "billingResult");
                deferred.complete(new SkuDetailsResult(result, skuDetailsList));
            }
        });
        return deferred.await(continuation);
    }
}
