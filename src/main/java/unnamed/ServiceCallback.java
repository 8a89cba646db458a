/*
 * Binder callback interface: onResult delivers a status and route info and may throw
 * RemoteException across the process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {

    void onResult(ServiceStatus statusCode, RouteInfo routeInfo) throws RemoteException;
}
