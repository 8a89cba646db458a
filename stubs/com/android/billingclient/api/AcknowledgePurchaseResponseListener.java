/*
 * Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient:billing), which no
 * registry serves here. Receives the result of acknowledging a purchase, on the main thread.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledged(BillingResult billingResult);
}
