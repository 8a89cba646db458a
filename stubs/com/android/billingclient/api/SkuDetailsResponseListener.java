/*
 * Stand-in for Google Play Billing's SkuDetailsResponseListener (com.android.billingclient:billing), which no
 * registry serves here. Receives the product details that a query found, on the main thread.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
