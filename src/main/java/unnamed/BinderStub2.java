/*
 * Server-side Binder that registers itself under the descriptor it is given and hands each
 * incoming call to handleTransaction, which answers false until a subclass overrides it.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub2 extends Binder implements IInterface {
    public BinderStub2(String str) {
        attachInterface(this, str);
    }

    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 get Binder's built-in handling first and reach handleTransaction
        // only if that returns false; no interface token is checked for them.
        if (i > 16777215) {
            return super.onTransact(i, parcel, parcel2, i2) || handleTransaction(i, parcel, parcel2, i2);
        }
        parcel.enforceInterface(getInterfaceDescriptor());
        return handleTransaction(i, parcel, parcel2, i2);
    }
}
