/*
 * Stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient:billing),
 * which no registry serves here. Told on the main thread how a connection set up, and when it is lost.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
