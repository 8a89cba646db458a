/*
 * Client-side binder proxy for the interface named in the constructor. Both methods write the same
 * four arguments in a fixed order, send them under different transaction codes and read one strong
 * binder back as a RemoteObject. The write order must therefore match what the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends BaseBinderProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final RemoteObject createModuleContext(RemoteObject objectWrapper, String str, int i, RemoteObject objectWrapper2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.write(obtainParcel, objectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        ParcelWriter.write(obtainParcel, objectWrapper2);
        // The code, 2 here and 3 in the sibling method, is the only difference between the two
        // calls.
        Parcel transact = transact(2, obtainParcel);
        objectWrapper = RemoteObject.Stub.asInterface(transact.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        transact.recycle();
        return objectWrapper;
    }

    public final RemoteObject createModuleContextWithRemoteVersion(RemoteObject objectWrapper, String str, int i, RemoteObject objectWrapper2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.write(obtainParcel, objectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        ParcelWriter.write(obtainParcel, objectWrapper2);
        Parcel transact = transact(3, obtainParcel);
        objectWrapper = RemoteObject.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return objectWrapper;
    }
}
