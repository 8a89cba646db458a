package unnamed;

import java.util.List;

public final class DeleteWorkoutsAction extends Lambda implements Function1 {
  public final List<WorkoutId> workoutIds;
  public final Flag flag;

  public DeleteWorkoutsAction(List<WorkoutId> workoutIds, Flag flag) {
    super(1);
    this.workoutIds = workoutIds;
    this.flag = flag;
  }

  public final void applyTo(AppDatabase $this$scheduleDirect) {
    Intrinsics.checkNotNullParameter($this$scheduleDirect, "$this$scheduleDirect");
    for (WorkoutId workoutId : workoutIds) {
      $this$scheduleDirect.workoutQueries().deleteByRemoteId(workoutId);
      $this$scheduleDirect.workoutDetailQueries().deleteByRemoteId(workoutId);
      long distanceValue = 0L;
      Long distance = (Long) $this$scheduleDirect.workoutDetailQueries().changes().executeAsOneOrNull();
      long durationValue = (distance == null) ? 0L : distance;

      Long duration = (Long) $this$scheduleDirect.workoutQueries().changes().executeAsOneOrNull();
      if (duration != null) {
        distanceValue = duration;
      }
      // Records how many rows the two deletions changed.
      this.flag.update(durationValue + distanceValue);
    }
  }

  @Override
  public Object invoke(Object p1) {
    applyTo((AppDatabase) p1);
    return VoidResult.INSTANCE;
  }
}
