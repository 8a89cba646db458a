/*
 * Task run once a service binder arrives. It adapts the binder to the service interface, stores it
 * in the connection manager and signals the connection. It then drains the tasks queued while
 * connecting.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public final class ServiceConnectTask extends SafeTask {
    public final IBinder binder;

    public final ServiceHolder owner;

    public ServiceConnectTask(ServiceHolder channel, IBinder binder) {
        super();

        this.owner = channel;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceConnectionManager manager = this.owner.connectionManager;
        ServiceConnectionManager.setService(manager, (IInterface) ServiceConnectionManager.getBinderAdapter(manager).adapt(this.binder));

        ServiceConnectionManager.notifyConnected(this.owner.connectionManager);
        ServiceConnectionManager.setConnecting(this.owner.connectionManager, false);

        // Queued tasks run in list order only after the service is set and connecting is false, so
        // each one sees a ready service; the list is emptied afterwards.
        for (Runnable task : (List<Runnable>) ServiceConnectionManager.getPendingTasks(this.owner.connectionManager)) {
            task.run();
        }

        ServiceConnectionManager.getPendingTasks(this.owner.connectionManager).clear();
    }
}
