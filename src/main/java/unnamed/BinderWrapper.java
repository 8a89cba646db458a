/*
 * Presents an IBinder as an IInterface, and asBinder returns the binder given at construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderWrapper implements IInterface {
    public final IBinder binder;

    public BinderWrapper(IBinder binder, String descriptor) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
