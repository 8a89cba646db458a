package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A binder interface to a remote service.
 */
public interface RemoteService extends IInterface {

    /**
     * Results arrive through listener rather than a return value.
     */
    void sendRequest(RemoteRequest request, RemoteCallback listener)
            throws RemoteException;
}
