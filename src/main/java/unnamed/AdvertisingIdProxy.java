/*
 * Client side of a Binder interface. Each call takes a Parcel from obtainData and sends it with
 * transact under a method code. It then reads the answer from the reply Parcel and recycles the
 * reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends AdvertisingIdBase implements AdvertisingIdInterface {
    public AdvertisingIdProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
    @Override
    public final boolean isAdTrackingLimited(final boolean defaultValue) throws RemoteException {
        final Parcel data = this.obtainData();
        // Writes the constant true, then sends code 2 and reads one boolean from the reply.
        ParcelHelper.writeBoolean(data, true);
        final Parcel reply = this.transact(2, data);
        final boolean b = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return b;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        // Code 1 sends only what obtainData put in the Parcel, and the reply holds the identifier
        // string.
        final Parcel reply = this.transact(1, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }
}
