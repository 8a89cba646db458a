/*
 * Client side of a Binder interface: obtainRequestParcel starts a parcel with the interface token,
 * and transactOneway sends it without waiting for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {
	public final IBinder remote;
	public final String descriptor;

	public RemoteProxy(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	public final Parcel obtainRequestParcel() {
		Parcel request = Parcel.obtain();
		request.writeInterfaceToken(this.descriptor);
		return request;
	}

	public final void transactOneway(int code, Parcel request) {
		try {
			try {
				// Flag 1 is IBinder.FLAG_ONEWAY and the reply parcel is null, so no result comes
				// back.
				this.remote.transact(code, request, (Parcel) null, 1);
			}

			finally {
				// The request is recycled whether or not transact throws, so callers must not
				// touch it afterwards.
				request.recycle();
			}
		} catch (Throwable thrown) {
			// Rethrows a RemoteException or any other throwable unchanged, although the method
			// declares none.
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
