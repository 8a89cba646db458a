package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStatsFactory {
  public final SessionManager sessionManager;

  public final WorkoutBlockList createStatsSnapshot() {
    return new WorkoutBlockList(StepCountDataType.Companion.from(this.sessionManager.getStepCount()), ElapsedTimeItem.INSTANCE.from(this.sessionManager.getElapsedTime()), ActiveTimeDataType.Companion.from(this.sessionManager.getActiveTime()), DistanceDataType.Companion.from(this.sessionManager.getDistance()), RateDataType.Companion.from(this.sessionManager.getStepCount(), this.sessionManager.getElapsedTime()));
  }

  public SessionStatsFactory(SessionManager sessionManager) {
    Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
    this.sessionManager = sessionManager;
  }
}
