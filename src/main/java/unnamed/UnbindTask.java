/*
 * SafeTask that unbinds a ServiceConnectionManager from its bound service and then reports
 * completion through onUnbindDone.
 */
package unnamed;

public final class UnbindTask extends SafeTask {
    public final ServiceConnectionManager connectionManager;

    /**
     * Uses SafeTask's no-arg constructor, so an exception thrown in execute is dropped by run
     * because there is no holder.
     */
    public UnbindTask(ServiceConnectionManager serviceConnectionManager) {
        this.connectionManager = serviceConnectionManager;
    }

    @Override // unnamed.SafeTask
    public final void execute() {
        // With no bound service recorded, the unbind steps are skipped and only onUnbindDone runs.
        if (ServiceConnectionManager.getBoundService(this.connectionManager) != null) {
            ServiceConnectionManager.getLogger(this.connectionManager).debug("Unbind from service.");
            // Unbinding uses the stored connection before it is cleared below.
            ServiceConnectionManager.getContext(this.connectionManager).unbindService(ServiceConnectionManager.getServiceConnection(this.connectionManager));
            ServiceConnectionManager.setBinding(this.connectionManager, false);
            ServiceConnectionManager.setBoundService(this.connectionManager, null);
            ServiceConnectionManager.setServiceConnection(this.connectionManager, null);
        }
        ServiceConnectionManager.onUnbindDone(this.connectionManager);
    }
}
