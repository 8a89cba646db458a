/*
 * Abstract contract for running a payload on a caller-supplied executor, reporting either a
 * CloseStatus or failure Metadata to a callback.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskDispatcher {
  public abstract void dispatch(
          Payload payload,
          Executor executor,
          Callback callback
  );

  public abstract static class Callback {
    public abstract void onResult(CloseStatus jobResult);

    public abstract void onError(Metadata failureInfo);
  }

  public abstract static class Payload {
  }
}
