/*
 * Binder proxy for a remote string provider; it only passes the binder and the interface
 * descriptor to RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends RemoteProxy implements StringProvider {
    public StringProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
