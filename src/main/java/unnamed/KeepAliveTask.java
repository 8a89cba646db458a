/*
 * Task that, when executed, asks the bound media-browser service to keep this client alive. It
 * passes the client package name, the client key and a callback tied to the owner.
 */
package unnamed;

import android.os.RemoteException;

public final class KeepAliveTask extends SafeTask {
    public final CompletableTaskHolder mCallback;
    public final MediaBrowserConnection mOwner;

    public KeepAliveTask(MediaBrowserConnection owner, CompletableTaskHolder callback, CompletableTaskHolder whitelist) {
        // The second argument goes to the SafeTask base; the third is the one stored and later
        // wrapped in the KeepAliveCallback.
        super(callback);
        mOwner = owner;
        mCallback = whitelist;
    }

    @Override
    public final void execute() {
        try {
            MediaBrowserConnection owner = this.mOwner;
            RemoteMethods service = (RemoteMethods) MediaBrowserConnection.getServiceHolder(owner).getService();
            String packageName = MediaBrowserConnection.getClientPackageName(this.mOwner);
            String clientKey = MediaBrowserConnection.getClientKey();
            CompletableTaskHolder callback = this.mCallback;
            service.keepAlive(packageName, clientKey, new KeepAliveCallback(this.mOwner, callback));
        } catch (RemoteException exception) {
            MediaBrowserConnection.getLogger().logError(exception, "keepAlive");
        }
    }
}
