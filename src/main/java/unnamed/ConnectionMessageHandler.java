/*
 * Dispatches connection events for a Listeners client on the given Looper. Each message uses what
 * for its kind, arg1 for a sequence number and arg2 for a status code. Messages from an older
 * sequence, or ones the client state doesn't allow, are dropped; kinds 1, 2 and 7 first have the
 * ListenerHolder in obj unregistered and cleared. Kinds 3, 4 and 5 report a failure result, kind 6
 * marks a suspension, and kinds 1, 2 and 7 notify their holder's listener.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ConnectionMessageHandler extends GmsHandler {
    public final Listeners client;

    public ConnectionMessageHandler(Listeners client, Looper looper) {
        super(looper);
        this.client = client;
    }

    /**
     * Requires obj to be a ListenerHolder, or the cast throws ClassCastException; the holder is
     * unregistered before it is cleared.
     */
    public static final void releaseMessage(Message message) {
        ListenerHolder listenerHolder = (ListenerHolder) message.obj;
        listenerHolder.unregister();
        listenerHolder.clear();
    }

    /**
     * True for kinds 1, 2 and 7, the kinds whose obj carries a ListenerHolder that releaseMessage
     * and the notify step cast to.
     */
    public static final boolean isRetryMessage(Message message) {
        int v = message.what;
        return v == 2 || v == 1 || v == 7;
    }

    @Override
    public final void handleMessage(Message message) {
        // A mismatch with the client's current sequence means the message belongs to an earlier
        // attempt, so it is dropped.
        if(this.client.sequence.get() != message.arg1) {
            if(ConnectionMessageHandler.isRetryMessage(message)) {
                ConnectionMessageHandler.releaseMessage(message);
            }
            return;
        }
        // Handled when connecting, or when the kind is not 1, 5 or 7 and a kind 4 also has retry
        // allowed; for example, kind 5 while not connecting goes to the release at the end.
        if(message.what != 1 && message.what != 7 && (message.what != 4 || this.client.isRetryAllowed()) && message.what != 5 || this.client.isConnecting()) {
            if(message.what == 4) {
                Listeners.setLastError(this.client, new IntentResult(message.arg2));
                // Needing resolution while the service is unavailable moves the client to state 3
                // and reports no failure.
                if(Listeners.needsResolution(this.client) && !Listeners.isServiceAvailable(this.client)) {
                    Listeners.setState(this.client, 3, null);
                    return;
                }
                IntentResult lastError = Listeners.getLastError(this.client);
                // Falls back to status 8 when no error is stored.
                IntentResult result = lastError == null ? new IntentResult(8) : Listeners.getLastError(this.client);
                this.client.resultHandler.onResult(result);
                this.client.dispatchFailure(result);
                return;
            }
            if(message.what == 5) {
                IntentResult result = Listeners.getLastError(this.client) == null ? new IntentResult(8) : Listeners.getLastError(this.client);
                this.client.resultHandler.onResult(result);
                this.client.dispatchFailure(result);
                return;
            }
            if(message.what == 3) {
                PendingIntent pendingIntent = null;
                Object obj = message.obj;
                // Any obj that is not a PendingIntent gives a result with a null intent.
                if(obj instanceof PendingIntent) {
                    pendingIntent = (PendingIntent) obj;
                }
                IntentResult result = new IntentResult(message.arg2, pendingIntent);
                this.client.resultHandler.onResult(result);
                this.client.dispatchFailure(result);
                return;
            }
            if(message.what == 6) {
                Listeners.setState(this.client, 5, null);
                if(Listeners.getConnectionCallbacks(this.client) != null) {
                    Listeners.getConnectionCallbacks(this.client).onConnectionSuspended(message.arg2);
                }
                this.client.notifySuspended(message.arg2);
                Listeners.setStateWithRetry(this.client, 5, 1, null);
                return;
            }
            // Kind 2 notifies only while connected; otherwise its holder is released.
            if(message.what == 2 && !this.client.isConnected()) {
                ConnectionMessageHandler.releaseMessage(message);
                return;
            }
            if(ConnectionMessageHandler.isRetryMessage(message)) {
                ((ListenerHolder)message.obj).notifyListener();
                return;
            }
            // Unknown kinds are logged with the stack trace of a new Exception and otherwise
            // ignored.
            Log.wtf("GmsClient", new StringBuilder(45).append("Don\'t know how to handle message: ").append(message.what).toString(), new Exception());
            return;
        }
        ConnectionMessageHandler.releaseMessage(message);
    }
}
