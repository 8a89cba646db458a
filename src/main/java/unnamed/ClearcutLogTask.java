/*
 * A Clearcut API call. On execution it fills two fields of the configured message from optional
 * producers, but only where those fields are empty. It then serializes the message into the
 * config's serializedBytes and hands a status callback and the config to the client's service. If
 * a producer or the serialization throws a RuntimeException, the error is logged, the call fails
 * with status 10, and the service is never called.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class ClearcutLogTask extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {
  public final ClearcutConfig clearcutConfig;

  public ClearcutLogTask(ClearcutConfig clearcutConfig, LooperProvider looperProvider) {
    super(ApiHolder.API, looperProvider);
    this.clearcutConfig = clearcutConfig;
  }

  @Override
  public final Result createFailedResult(Status status) {
    // A failure is reported by returning the status itself as the result.
    return status;
  }

  @Override
  public final void doExecute(ClientRegistry.Client anyClient) throws RemoteException {
    Listeners client = (ClearcutClient) anyClient;
    StatusResultCallback callback = new StatusResultCallback(this);

    try {
        ClearcutConfig config = this.clearcutConfig;
        ApiHolder.MessageProducer producer = config.firstProducer;
        if (producer != null) {
            com.google.android.gms.internal.clearcut.f0 clearcutMessage = config.message;
            // A non-empty field is kept, so a producer only supplies content that is missing.
            if (clearcutMessage.F.length == 0) {
                clearcutMessage.F = producer.produce();
            }
        }

        producer = config.secondProducer;
        if (producer != null) {
            com.google.android.gms.internal.clearcut.f0 clearcutMessage = config.message;
            if (clearcutMessage.M.length == 0) {
                clearcutMessage.M = producer.produce();
            }
        }

        SerializableMessage message = config.message;
        // The buffer is sized to exactly the message's serialized size before writing.
        byte[] serializedArray = new byte[message.getSerializedSize()];
        SerializableMessage.writeToArray(message, serializedArray, 0, serializedArray.length);
        config.serializedBytes = serializedArray;
    }
    catch (RuntimeException e) {
        Log.e("ClearcutLoggerApiImpl", "derived ClearcutLogger.MessageProducer ", e);
        setFailedResult(new Status(10, "MessageProducer"));
        return;
    }

    ((ServiceCallback) client.getService()).onResult(callback, this.clearcutConfig);
  }
}
