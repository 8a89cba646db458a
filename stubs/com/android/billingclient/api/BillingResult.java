/*
 * Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing), which no
 * registry serves here. The answer of one billing call: a response code of
 * BillingClient.BillingResponseCode and a message for the log.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult(responseCode=" + responseCode + ", debugMessage=" + debugMessage + ")";
    }
}
