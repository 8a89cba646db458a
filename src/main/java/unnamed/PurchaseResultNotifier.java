/*
 * Runnable that passes the fixed value f.m to the stored listener's onPurchaseResult each time it
 * runs.
 */
package unnamed;

import com.android.billingclient.api.f;

public final class PurchaseResultNotifier implements Runnable {
    public final PurchaseListener listener;

    public PurchaseResultNotifier(PurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        PurchaseListener purchaseListener = this.listener;
        purchaseListener.onPurchaseResult(f.m);
    }
}
