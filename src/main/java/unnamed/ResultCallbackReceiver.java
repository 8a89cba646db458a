/*
 * Reacts to any result delivered through the given Handler by setting a null result on its
 * CompletableTaskHolder, ignoring both the result code and the Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultCallbackReceiver extends ResultReceiver {
    final public CompletableTaskHolder callback;

    public ResultCallbackReceiver(InAppReviewLauncher launcher, Handler handler, CompletableTaskHolder callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        this.callback.trySetResult(null);
    }
}
