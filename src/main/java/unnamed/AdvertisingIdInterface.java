package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; either call can throw RemoteException when the remote side fails.
 */
public interface AdvertisingIdInterface extends IInterface {

    boolean setActive(boolean active) throws RemoteException;
    String getToken() throws RemoteException;
}
