/*
 * Callback that checks a service binder after a connection attempt and reports the outcome to the
 * client's listeners. isSuccessful succeeds only when the binder's interface descriptor matches
 * the client's, a service interface is created and Listeners.isStateValid accepts one of two state
 * pairs. It then sets the connecting state to null and notifies the connected listener.
 * deliverResult reports failure to the optional failure listener and then to the client.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class ServiceConnectionCallback extends PendingResultCallback {
   public final IBinder binder;
   public final Listeners client;

   public ServiceConnectionCallback(Listeners listeners, int code, IBinder binder, Bundle bundle) {
      super(listeners, code, bundle);
      this.client = listeners;
      this.binder = binder;
   }

   @Override
   public final void deliverResult(IntentResult result) {
      if(Listeners.getConnectionFailedListener(this.client) != null) {
         Listeners.getConnectionFailedListener(this.client).onConnectionFailed(result);
      }

      this.client.notifyConnectionFailed(result);
   }

   @Override
   public final boolean isSuccessful() {
      String message = "service probably died";

      String descriptor;
      try {
         IBinder binder = this.binder;
         Checks.checkNotNull(binder);
         // A RemoteException here is logged and treated as failure.
         descriptor = binder.getInterfaceDescriptor();
      } catch (RemoteException e) {
         Log.w("GmsClient", message);
         return false;
      }

      if(!this.client.getServiceDescriptor().equals(descriptor)) {
         message = this.client.getServiceDescriptor();
         // 34 is the length of the two literal pieces, "service descriptor mismatch: " (29) and "
         // vs. " (5), so the builder is sized exactly.
         StringBuilder builder = new StringBuilder(String.valueOf(message).length() + 34 + String.valueOf(descriptor).length());
         builder.append("service descriptor mismatch: ");
         builder.append(message);
         builder.append(" vs. ");
         builder.append(descriptor);
         Log.w("GmsClient", builder.toString());
         return false;
      } else {
         IInterface service = this.client.createServiceInterface(this.binder);
         // The pair (2, 4) is tried first and (3, 4) only if it is refused; a null service fails
         // without either check.
         if(service != null && (Listeners.isStateValid(this.client, 2, 4, service) || Listeners.isStateValid(this.client, 3, 4, service))) {
            Listeners.setConnectingState(this.client, null);
            Bundle connectionHint = this.client.getConnectionHint();
            Listeners client = this.client;
            if(Listeners.getConnectedListener(client) != null) {
               Listeners.getConnectedListener(client).onConnected(connectionHint);
            }

            return true;
         } else {
            return false;
         }
      }
   }
}
