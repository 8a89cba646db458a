/*
 * Stand-in for Google Play Billing's PurchasesUpdatedListener (com.android.billingclient:billing), which no
 * registry serves here. Receives what a purchase flow ended with (purchases is null when it bought nothing), on the main thread.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
