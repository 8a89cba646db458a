/*
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which no
 * registry serves here. Google Play's billing service is not rebuilt: this client talks to the
 * in-process PlayStoreStandIn, which answers unpaid. A connection sets up at once, the products that
 * the app asks for are listed, a purchase flow (ProxyBillingActivity) ends with USER_CANCELED, and
 * only a test's own call to PlayStoreStandIn makes a flow end bought. Answers come on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class BillingClient {

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /**
     * Only some of Play Billing's response codes are defined here, with the library's values.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ERROR = 6;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * The context is only checked for null and then dropped, unlike Play Billing, which keeps
         * it to reach the Play Store service.
         */
        private Builder(Context context) {
            if (context == null) throw new IllegalArgumentException("Context must be set");
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** The stand-in store makes no pending purchases; this only states that the app handles them. */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Play Billing's build also throws when enablePendingPurchases was not called; this stub
         * checks only the listener.
         */
        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("A PurchasesUpdatedListener must be set");
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        // Instead of binding to Google Play's service, this stub asks PlayStoreStandIn and, unless
        // it reports unavailable, is ready at once.
        if (PlayStoreStandIn.isUnavailable()) {
            mainHandler.post(() -> listener.onBillingSetupFinished(
                    result(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play is not on this device")));
            return;
        }
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** Opens the store's purchase screen, ProxyBillingActivity; its outcome reaches the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        String flowId = PlayStoreStandIn.startFlow(this, params.getSkuDetails());
        activity.startActivity(new Intent(activity, ProxyBillingActivity.class)
                .putExtra(ProxyBillingActivity.EXTRA_FLOW_ID, flowId));
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onPurchasesQueried(disconnected(), Collections.emptyList()));
            return;
        }
        mainHandler.post(() -> listener.onPurchasesQueried(
                result(BillingResponseCode.OK, ""), PlayStoreStandIn.purchases(skuType)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(
                result(BillingResponseCode.OK, ""), PlayStoreStandIn.details(params)));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onAcknowledged(disconnected()));
            return;
        }
        BillingResult answer = PlayStoreStandIn.acknowledge(params.getPurchaseToken())
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token");
        mainHandler.post(() -> listener.onAcknowledged(answer));
    }

    void onFlowFinished(BillingResult billingResult, java.util.List<Purchase> purchases) {
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(billingResult, purchases));
    }

    static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected");
    }
}
