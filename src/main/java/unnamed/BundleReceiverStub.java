/*
 * Base for a binder receiver: the constructor hands nt8 the interface descriptor, and X0
 * dispatches incoming transactions.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends nt8 implements fx8 {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean X0(int result, Parcel windowHint, Parcel headerPadding, int reqWidth) {
        // Only code 1 is handled: it reads a Bundle through qt8.a, passes it to d, then writes an
        // empty reply; other codes return false.
        if (result == 1) {
            Bundle bundle = qt8.a(windowHint, Bundle.CREATOR);
            d(bundle);
            headerPadding.writeNoException();
            return true;
        }
        return false;
    }
}
