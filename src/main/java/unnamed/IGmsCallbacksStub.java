/*
 * Binder stub for the callbacks interface named by the descriptor string. It decodes incoming
 * transactions and dispatches them to the GmsCallbacks methods.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class IGmsCallbacksStub extends BinderStub2 implements GmsCallbacks {
    public IGmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    /**
     * Codes 1 and 3 read an int, a binder and a typed Bundle or ConnectionData, and code 2 reads
     * an int and a Bundle, in the order the sender wrote them. Any other code returns false with
     * no reply written.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onPostInit(data.readInt(), data.readStrongBinder(), ParcelReader.readTypedObject(data, Bundle.CREATOR));
        } else if (code == 2) {
            onBundleResult(data.readInt(), ParcelReader.readTypedObject(data, Bundle.CREATOR));
        } else {
            if (code != 3) {
                return false;
            }
            onPostInitWithData(data.readInt(), data.readStrongBinder(), ParcelReader.readTypedObject(data, ConnectionData.CREATOR));
        }
        reply.writeNoException();
        return true;
    }
}
