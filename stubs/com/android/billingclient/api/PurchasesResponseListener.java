/*
 * Stand-in for Google Play Billing's PurchasesResponseListener (com.android.billingclient:billing), which no
 * registry serves here. Receives the purchases that a query found, on the main thread.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesQueried(BillingResult billingResult, List<Purchase> purchases);
}
