/*
 * Client-side helper for a Binder interface. obtainRequestParcel takes a pooled parcel stamped
 * with the interface descriptor for the caller to fill. transactAndRecycle then sends it
 * synchronously with flags 0, rethrows any exception the remote side reported, and recycles both
 * parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {
    public final String interfaceDescriptor;
    public final IBinder remote;

    public RemoteInterfaceProxy(IBinder iBinder, String descriptor) {
        this.remote = iBinder;
        this.interfaceDescriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.interfaceDescriptor);
        return request;
    }

    public final void transactAndRecycle(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            // readException throws when the remote side wrote an exception into the reply.
            reply.readException();
        } finally {
            // The request parcel is recycled even when the call fails, so the caller must not use
            // it after this call.
            parcel.recycle();
            reply.recycle();
        }
    }
}
