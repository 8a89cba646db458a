/*
 * Holds one registry and one pending result so that the result can later be removed from that
 * registry's pending collection.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResult.ResultCallback {
  public final ResultRegistry owner;
  public final BasePendingResult pendingResult;

  public PendingResultRemover(ResultRegistry resultRegistry, BasePendingResult basePendingResult) {
    this.owner = resultRegistry;
    this.pendingResult = basePendingResult;
  }

  // drops the finished result from the owner's pending set
  @Override
  public final void onResult(Status status) {
    // Runs on every status, success or failure, so the entry leaves the pending collection either
    // way.
    ResultRegistry.getPending(this.owner).remove(this.pendingResult);
  }
}
