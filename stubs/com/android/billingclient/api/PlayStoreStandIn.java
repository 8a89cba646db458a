/*
 * Part of the Google Play Billing stand-in (com.android.billingclient:billing is served by no
 * registry here): the store that BillingClient talks to, kept in memory and shared by the whole
 * process. It answers unpaid: it lists whatever product ids it is asked for (without a price unless
 * a test sets one), ends every purchase flow with USER_CANCELED and owns no purchase. Only a test's
 * own call to a *ForTest method makes a flow end bought; no main code or setting calls them.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlayStoreStandIn {

    /** ISO 4217 code for "no currency": the store knows no price of a product that no test priced. */
    private static final String NO_CURRENCY = "XXX";

    private static final Map<String, SkuDetails> pricedProducts = new HashMap<>();
    private static final Map<String, OwnedPurchase> ownedPurchases = new LinkedHashMap<>();
    private static final Map<String, OpenFlow> openFlows = new HashMap<>();
    private static boolean buyNextFlow;
    private static boolean unavailable;

    private PlayStoreStandIn() {
    }

    /** Test hook: the next purchase flow to finish ends bought instead of cancelled. */
    public static synchronized void buyNextFlowForTest() {
        buyNextFlow = true;
    }

    /** Test hook: the store lists this product at this price. */
    public static synchronized void setPriceForTest(String sku, String skuType, long priceAmountMicros, String currencyCode) {
        pricedProducts.put(sku, new SkuDetails(sku, skuType, priceAmountMicros, currencyCode));
    }

    /** Test hook: the device has no Play Store, so billing setup answers BILLING_UNAVAILABLE. */
    public static synchronized void setUnavailableForTest() {
        unavailable = true;
    }

    /**
     * What Google Play tells a server that checks a purchase token: the product that it bought, or
     * null for a token that the store did not sell. The web service stand-in verifies with this.
     */
    public static synchronized String productOfPurchase(String purchaseToken) {
        OwnedPurchase owned = purchaseToken == null ? null : ownedPurchases.get(purchaseToken);
        return owned == null ? null : owned.sku;
    }

    static synchronized boolean isUnavailable() {
        return unavailable;
    }

    /** Test hook: forgets prices, purchases and open flows. */
    public static synchronized void resetForTest() {
        pricedProducts.clear();
        ownedPurchases.clear();
        openFlows.clear();
        buyNextFlow = false;
        unavailable = false;
    }

    static synchronized List<SkuDetails> details(SkuDetailsParams params) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkus()) {
            SkuDetails priced = pricedProducts.get(sku);
            details.add(priced != null && priced.getType().equals(params.getSkuType())
                    ? priced
                    : new SkuDetails(sku, params.getSkuType(), 0L, NO_CURRENCY));
        }
        return details;
    }

    static synchronized List<Purchase> purchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        for (OwnedPurchase owned : ownedPurchases.values()) {
            if (owned.skuType.equals(skuType)) purchases.add(owned.snapshot());
        }
        return purchases;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        OwnedPurchase owned = ownedPurchases.get(purchaseToken);
        if (owned == null) return false;
        owned.acknowledged = true;
        return true;
    }

    static synchronized String startFlow(BillingClient client, SkuDetails skuDetails) {
        String flowId = UUID.randomUUID().toString();
        openFlows.put(flowId, new OpenFlow(client, skuDetails));
        return flowId;
    }

    /** Ends an open flow and tells its client; returns whether it ended bought. */
    static boolean finishFlow(String flowId) {
        OpenFlow flow;
        Purchase bought = null;
        synchronized (PlayStoreStandIn.class) {
            flow = flowId == null ? null : openFlows.remove(flowId);
            if (flow == null) return false;
            if (buyNextFlow) {
                buyNextFlow = false;
                OwnedPurchase owned = new OwnedPurchase(UUID.randomUUID().toString(),
                        flow.skuDetails.getSku(), flow.skuDetails.getType());
                ownedPurchases.put(owned.purchaseToken, owned);
                bought = owned.snapshot();
            }
        }
        if (bought != null) {
            flow.client.onFlowFinished(BillingClient.result(BillingClient.BillingResponseCode.OK, ""),
                    Collections.singletonList(bought));
            return true;
        }
        flow.client.onFlowFinished(BillingClient.result(BillingClient.BillingResponseCode.USER_CANCELED,
                "The purchase was not made"), null);
        return false;
    }

    private static final class OpenFlow {
        final BillingClient client;
        final SkuDetails skuDetails;

        OpenFlow(BillingClient client, SkuDetails skuDetails) {
            this.client = client;
            this.skuDetails = skuDetails;
        }
    }

    private static final class OwnedPurchase {
        final String purchaseToken;
        final String sku;
        final String skuType;
        boolean acknowledged;

        OwnedPurchase(String purchaseToken, String sku, String skuType) {
            this.purchaseToken = purchaseToken;
            this.sku = sku;
            this.skuType = skuType;
        }

        Purchase snapshot() {
            return new Purchase(purchaseToken, Collections.singletonList(sku), acknowledged);
        }
    }
}
