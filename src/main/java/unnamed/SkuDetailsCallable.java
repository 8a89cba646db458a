/*
 * Packs the arguments for a single billingClient.C call so it can be run as a Callable. call
 * passes skuType, skuList, null and listener, in that order, and returns null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsCallable implements Callable {
    public final com.android.billingclient.api.b billingClient;
    public final String skuType;
    public final List skuList;
    public final SkuDetailsListener listener;

    public SkuDetailsCallable(com.android.billingclient.api.b billingClient, String skuType, List skuList, String skuType2, SkuDetailsListener listener) {
        super();
        this.billingClient = billingClient;
        this.skuType = skuType;
        this.skuList = skuList;
        this.listener = listener;
    }

    @Override
    public Object call()     {
        this.billingClient.C(this.skuType, this.skuList, null, this.listener);
        return null;
    }
}
