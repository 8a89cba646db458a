/*
 * Connection callback for the shared Listeners object. When the service binds, it stores a service
 * broker on that object under its lock; when the service unbinds, it clears the broker. Either way
 * it then tells the client, tagged with clientId.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int clientId;
    public final Listeners client;

    public GmsServiceConnection(Listeners listeners, int i) {
        this.client = listeners;
        this.clientId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Listeners listeners = this.client;
        if (iBinder == null) {
            // With no binder, no broker is stored and only the error is reported.
            Listeners.notifyError(listeners, 16);
            return;
        }
        synchronized (Listeners.getLock(listeners)) {
            Listeners listeners2 = this.client;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A local interface that is a GmsServiceBroker is used directly; otherwise the binder
            // is wrapped in a stub proxy.
            Listeners.setServiceBroker(listeners2, queryLocalInterface != null && queryLocalInterface instanceof GmsServiceBroker ? (GmsServiceBroker) queryLocalInterface : new GmsServiceBrokerStub(iBinder));
        }
        // Notified only after the lock is released.
        this.client.notifyStatusChanged(0, null, this.clientId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (Listeners.getLock(this.client)) {
            Listeners.setServiceBroker(this.client, null);
        }
        Listeners listeners = this.client;
        Handler handler = listeners.handler;
        // The disconnect is posted to the client's handler with clientId as its first argument,
        // rather than delivered inline.
        handler.sendMessage(handler.obtainMessage(6, this.clientId, 1));
    }
}
