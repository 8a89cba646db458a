/*
 * Wraps an IBinder and its interface descriptor so callers can create descriptor-stamped parcels
 * and send them to the remote object without waiting for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    public final IBinder binder;

    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel newParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final void transactAndRecycle(int code, Parcel parcel) throws RemoteException {
        // Always sends transaction 1 as a one-way call; code is not used.
        try {
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null,
                    IBinder.FLAG_ONEWAY);
        } finally {
            // Runs in finally so the parcel is recycled even when transact throws; callers must
            // not touch it afterwards.
            parcel.recycle();
        }
    }
}
