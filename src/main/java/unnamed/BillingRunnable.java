/*
 * Each time it runs, it calls the stored listener's onSkuDetailsResponse with the constant f.m and
 * a null list.
 */
package unnamed;

import com.android.billingclient.api.f;

public final class BillingRunnable implements Runnable {
    public final SkuDetailsListener listener;

    public BillingRunnable(SkuDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onSkuDetailsResponse(f.m, null);
    }
}
