/*
 * Callable that, when run, passes the stored params and listener to client.B and returns null; all
 * three are captured at construction, so the task can be queued and run later.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BillingTask implements Callable<Object>
{
    public final com.android.billingclient.api.b client;
    public final PurchaseToken params;
    public final PurchaseListener listener;

    public BillingTask(final com.android.billingclient.api.b billingClientImpl, final PurchaseToken consumeParams, final PurchaseListener billingResult) {
        this.client = billingClientImpl;
        this.params = consumeParams;
        this.listener = billingResult;
    }

    @Override
    public final Object call() {
        this.client.B(this.params, this.listener);
        return null;
    }
}
