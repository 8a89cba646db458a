/*
 * Remote interface for checking readiness and for requesting or launching a review flow. Every
 * call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IReviewRemote extends IInterface {
   boolean isReady() throws RemoteException;

   boolean launchReviewFlow(
      ActivityHandle activity, ReasonParcel reason
   ) throws RemoteException;

   DeviceInfo2 requestReviewFlow(ContextTokenParcel reviewParams) throws RemoteException;
}
