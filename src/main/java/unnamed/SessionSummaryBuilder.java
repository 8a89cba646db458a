/*
 * Builds a WorkoutBlockList from a FinishEventSource by converting its distances and state updates
 * through the DistanceSource and FinishTimeDataType companions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionSummaryBuilder {
  public final FinishEventSource sessionManager;
  
  public SessionSummaryBuilder(FinishEventSource distanceSessionManager) {
    Intrinsics.checkNotNullParameter(distanceSessionManager, "distanceSessionManager");
    this.sessionManager = distanceSessionManager;
  }
  
  public final WorkoutBlockList buildSummary() {
    // Reads both sources again on each call; nothing is cached.
    return new WorkoutBlockList(DistanceSource.Companion.from(sessionManager.getDistances()), FinishTimeDataType.Companion.from(sessionManager.getStateUpdates()));
  }
}
