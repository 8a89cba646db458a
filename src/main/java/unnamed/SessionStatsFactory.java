/*
 * Snapshots a SessionStats into a WorkoutBlockList of step count, elapsed time, active time,
 * distance and a rate derived from steps and elapsed time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStatsFactory {
  public final SessionStats sessionManager;

  public final WorkoutBlockList createStatsSnapshot() {
    // Every getter is read at call time. Step count and elapsed time are read twice: once for
    // their own items and once for the rate.
    return new WorkoutBlockList(StepCountDataType.INSTANCE.create(this.sessionManager.getStepCount()), ElapsedTimeItem.INSTANCE.create(this.sessionManager.getElapsedTime()), ActiveTimeDataType.INSTANCE.create(this.sessionManager.getActiveTime()), DistanceDataType.INSTANCE.create(this.sessionManager.getDistance()), RateDataType.Companion.from(this.sessionManager.getStepCount(), this.sessionManager.getElapsedTime()));
  }

  public SessionStatsFactory(SessionStats sessionManager) {
    Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
    this.sessionManager = sessionManager;
  }
}
