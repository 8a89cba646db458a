/*
 * Handles the result of a keep-alive request. It clears the owner's keeping-alive flag and, when
 * the result asks for it, starts another keep-alive.
 */
package unnamed;

import android.os.Bundle;

public final class KeepAliveCallback extends ResultReceiverBase<Void> {
    public final MediaBrowserConnection owner;

    public KeepAliveCallback(MediaBrowserConnection owner, CompletableTaskHolder task) {
        super(owner, task);
        this.owner = owner;
    }

    @Override // unnamed.ResultReceiverBase
    public final void onReceiveResult(Bundle resultData, Bundle fullExtras) {
        super.onReceiveResult(resultData, fullExtras);
        // compareAndSet from true to false both resets the flag and detects when no request was
        // marked as pending; in that case it only logs an error and carries on.
        if (!MediaBrowserConnection.getKeepingAlive(this.owner).compareAndSet(true, false)) {
            MediaBrowserConnection.getLogger().error("Expected keepingAlive to be true, but was false.");
        }
        // Bundle.getBoolean reads a missing key as false, so only an explicit true value repeats
        // the keep-alive.
        if (resultData.getBoolean("keep_alive") == true) {
            this.owner.keepAlive();
        }
    }
}
