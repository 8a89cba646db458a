/*
 * Each override in this class throws UnsupportedOperationException, so delivering any of these
 * results to it fails at once instead of being silently ignored. The overrides are final, so a
 * subclass cannot replace any of them. It can only add other members. The arguments are never read
 * before the throw.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * An unsupported result callback. This implementation throws an exception when used.
 */
public class UnsupportedResultCallback extends ResultCallbackStub {

  @Override
  public final void onResultWithData(Status status, ResultPayload payload) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onStatus(Status status) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onSessionResult(Status status, ResultPayload payload) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onSessionStatus(Status status) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onCountResult(Status status, long value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onArrayResult(Status status, ResultEntry[] entries) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onLongResult(Status status, long value) {
    throw new UnsupportedOperationException();
  }

  /**
   * This is the one callback here without a Status, and it throws in the same way.
   */
  @Override
  public final void onDataHolder(DataHolder dataHolder) {
    throw new UnsupportedOperationException();
  }
}
