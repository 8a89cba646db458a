/*
 * Value type for a remote training plan: an id, an optional title and a list of interval blocks,
 * all held in final fields. The id and the list are checked to be non-null at construction, while
 * the title may be null. equals compares all three fields and handles a null title. hashCode folds
 * them in the same order, so equal plans hash equally.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteTrainingPlan {

  public final RemotePlanId remoteTrainingPlanId;
  public final String trainingPlanTitle;
  public final List<IntervalWorkoutBlock> trainingPlan;

  public RemoteTrainingPlan(RemotePlanId remoteTrainingPlanId, String trainingPlanTitle,
      List<IntervalWorkoutBlock> trainingPlan) {
    Intrinsics.checkNotNullParameter(remoteTrainingPlanId, "remoteTrainingPlanId");
    // The title is deliberately left unchecked, so null is accepted.
    Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");

    this.remoteTrainingPlanId = remoteTrainingPlanId;
    this.trainingPlanTitle = trainingPlanTitle;
    this.trainingPlan = trainingPlan;
  }

  public final RemotePlanId getRemoteTrainingPlanId() {
    return this.remoteTrainingPlanId;
  }

  public final List<IntervalWorkoutBlock> getTrainingPlan() {
    return this.trainingPlan;
  }

  public final String getTrainingPlanTitle() {
    return this.trainingPlanTitle;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RemoteTrainingPlan)) {
      return false;
    }

    RemoteTrainingPlan rhs = (RemoteTrainingPlan) other;
    // Intrinsics.areEqual treats two nulls as equal, which matters only for the nullable title.
    if (!Intrinsics.areEqual(this.remoteTrainingPlanId, rhs.remoteTrainingPlanId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.trainingPlanTitle, rhs.trainingPlanTitle)) {
      return false;
    }
    // List equality is by position, so the same blocks in a different order compare unequal.
    if (!Intrinsics.areEqual(this.trainingPlan, rhs.trainingPlan)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.remoteTrainingPlanId.hashCode();
    result *= 31;
    // A null title contributes 0: hash = (idHash * 31 + 0) * 31 + listHash.
    result += (this.trainingPlanTitle == null) ? 0 : this.trainingPlanTitle.hashCode();
    result *= 31;
    result += this.trainingPlan.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // A null title prints as "null".
    return "RemoteTrainingPlan(remoteTrainingPlanId=" + this.remoteTrainingPlanId + ", trainingPlanTitle=" + this.trainingPlanTitle + ", trainingPlan=" + this.trainingPlan + ')';
  }
}
