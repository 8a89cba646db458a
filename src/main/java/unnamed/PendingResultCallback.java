/*
 * Turns a stored result code and optional extras into an IntentResult and hands it to the subclass
 * through deliverResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class PendingResultCallback extends BaseResultCallback {
    public final int resultCode;
    public final Bundle extras;
    public final Listeners owner;

    public PendingResultCallback(Listeners listeners, int resultCode, Bundle extras) {
        super(listeners, true);
        this.owner = listeners;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    @Override
    public final void onResult(Object object) {
        IntentResult result;
        // With code 0, if isSuccessful is true the call returns with no notification and no
        // delivery; otherwise listeners get notification 1 and the delivered result has code 8 and
        // no intent.
        if (this.resultCode == 0) {
            if (isSuccessful()) {
                return;
            }
            Listeners.notifyListeners(this.owner, 1, null);
            result = new IntentResult(8,null);
        } else {
            // A nonzero code notifies listeners and is passed through unchanged, with the
            // PendingIntent stored under "pendingIntent" in extras, or null when there are no
            // extras.
            Listeners.notifyListeners(this.owner, 1, null);
            PendingIntent resultIntent = null;
            Bundle extras = this.extras;
            if (extras != null) {
                resultIntent = (PendingIntent)extras.getParcelable("pendingIntent");
            }
            result = new IntentResult(this.resultCode, resultIntent);
        }
        deliverResult(result);
    }

    @Override
    public final void onFinish() {
    }

    public abstract void deliverResult(IntentResult result);

    public abstract boolean isSuccessful();
}
