/*
 * Runs against a TrainingDatabase for each given workout id in turn. It marks the id as current,
 * reads a distance count, deletes the manual workouts for that API id, and reads how many rows
 * were deleted. Both counts, with a null result taken as 0, are added into a LongRef the caller
 * passed in, so the caller sees the running total through that same reference.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeleteWorkoutsAction extends Lambda implements Function1 {
  public final List<WorkoutId> workoutIds;
  /**
   * Accumulator owned by the caller; it is only added to here and is never reset, so a reused ref
   * keeps earlier totals.
   */
  public final Ref.LongRef flag;

  public DeleteWorkoutsAction(List<WorkoutId> workoutIds, Ref.LongRef flag) {
    super(1);
    this.workoutIds = workoutIds;
    this.flag = flag;
  }

  public final void applyTo(TrainingDatabase $this$scheduleDirect) {
    Intrinsics.checkNotNullParameter($this$scheduleDirect, "$this$scheduleDirect");
    for (WorkoutId workoutId : workoutIds) {
      $this$scheduleDirect.getWorkoutsQueries().setCurrent(workoutId);
      long distanceValue = 0L;
      Long duration = (Long) $this$scheduleDirect.getWorkoutsQueries().observeDistance().executeAsOneOrNull();
      if (duration != null) {
        // A missing result leaves distanceValue at 0 rather than failing.
        distanceValue = duration;
      }
      $this$scheduleDirect.getManualWorkoutsQueries().deleteByApiWorkoutId(workoutId);
      Long distance = (Long) $this$scheduleDirect.getManualWorkoutsQueries().amountsOfRowsDeleted().executeAsOneOrNull();
      // Example: distance 2 and rows deleted 3 add 5 to flag for this workout; with no rows
      // returned by either query, they add 0.
      long durationValue = (distance == null) ? 0L : distance;

      // Records how many rows the two deletions changed.
      this.flag.element += durationValue + distanceValue;
    }
  }

  @Override
  public Object invoke(Object p1) {
    // The argument is cast unchecked, so anything other than a TrainingDatabase throws
    // ClassCastException before any query runs.
    applyTo((TrainingDatabase) p1);
    return Unit.INSTANCE;
  }
}
