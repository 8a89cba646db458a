/*
 * Passes each Status result straight to the submit method of the ClearcutLogTask held since
 * construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends UnsupportedResultCallback {

  public final ClearcutLogTask callback;

  public StatusResultCallback(ClearcutLogTask callback) {
    super(null);
    this.callback = callback;
  }

  @Override
  public final void onResult(Status status) {
    this.callback.submit(status);
  }
}
