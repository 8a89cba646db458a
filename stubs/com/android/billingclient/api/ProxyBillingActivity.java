/*
 * Stand-in for Google Play Billing's ProxyBillingActivity (com.android.billingclient:billing), which
 * no registry serves here: the store's purchase screen that BillingClient.launchBillingFlow starts.
 * It shows nothing: it ends its flow at once through PlayStoreStandIn (cancelled, unless a test asked
 * for a purchase) and returns RESULT_OK for a purchase, else RESULT_CANCELED.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public final class ProxyBillingActivity extends Activity {

    static final String EXTRA_FLOW_ID = "com.android.billingclient.api.FLOW_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean bought = PlayStoreStandIn.finishFlow(getIntent().getStringExtra(EXTRA_FLOW_ID));
        setResult(bought ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
