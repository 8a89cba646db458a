/*
 * Binder-style interface that reports an advertising ID and whether ad tracking is limited, taking
 * a default flag.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {

    boolean isAdTrackingLimited(boolean defaultValue) throws RemoteException;
    String getAdvertisingId() throws RemoteException;
}
