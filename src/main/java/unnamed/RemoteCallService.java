/*
 * Android binder interface with eight calls. Each takes a version number, a name and a type first,
 * and declares RemoteException for a failed remote call; all but checkPermission, which returns an
 * int, return a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallService extends IInterface {
   Bundle callWithParams(int version, String name, String type, String value, Bundle params) throws RemoteException;

   Bundle getBundle(int version, String name, String type, String value) throws RemoteException;

   Bundle sendBundle(int version, String name, String type, Bundle params) throws RemoteException;

   Bundle requestData(int version, String name, String type, String value, String extra) throws RemoteException;

   int checkPermission(int version, String name, String type) throws RemoteException;

   Bundle executeAction(int version, String name, String type, String value, String extra, Bundle params) throws RemoteException;

   Bundle fetchResult(int version, String name, String type, Bundle params, Bundle extras) throws RemoteException;

   Bundle sendExtras(int version, String name, String type, Bundle params) throws RemoteException;
}
