/*
 * Sends one notifyModuleCompleted request to the bound module service, passing the package name, a
 * bundle built from the module id and name, and an options bundle. The reply goes to a
 * ModuleCompletedCallback that carries callback, the module id and name, and resultCode.
 */
package unnamed;

import android.os.RemoteException;

public final class NotifyModuleCompletedCall extends SafeTask {
    public NotifyModuleCompletedCall(
            MediaBrowserConnection service,
            CompletableTaskHolder taskSource, int moduleId, String moduleName,
            CompletableTaskHolder callback, int resultCode) {
        // taskSource is handed to the base class, while callback is the separate holder passed on
        // to the reply callback and failed when the remote call throws.
        super(taskSource);
        this.service = service;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public final void execute() {
        try {
            ((ModuleServiceBinder) MediaBrowserConnection.getServiceConnection(service).getService()).notifyModuleCompleted(
                    MediaBrowserConnection.getPackageName(service),
                    MediaBrowserConnection.createModuleBundle(moduleId, moduleName),
                    MediaBrowserConnection.createOptionsBundle(),
                    new ModuleCompletedCallback(service, callback, moduleId, moduleName, resultCode));
        } catch (RemoteException e) {
            // A RemoteException is logged and fails callback, so its waiters do not hang.
            MediaBrowserConnection.getLogger().error(e, "notifyModuleCompleted");
            callback.trySetException(e);
        }
    }

    public final MediaBrowserConnection service;
    public final int moduleId;
    public final String moduleName;
    public final CompletableTaskHolder callback;
    public final int resultCode;
}
