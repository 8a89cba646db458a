/*
 * Removes workouts reported deleted remotely by running a DeleteWorkoutsAction on the training
 * database, then posts WorkoutsDeletedEvent on the event bus only if the action leaves a positive
 * count.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LocalWorkoutDeleter implements DeletedRemoteWorkoutsHandler {
  public final Database2<TrainingDatabase> database;

  public LocalWorkoutDeleter(Database2<TrainingDatabase> database) {
    Intrinsics.checkNotNullParameter(database, "database");
    this.database = database;
  }

  @Override
  public void onResult(UserId userId, List<WorkoutId> remoteWorkoutIds) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(remoteWorkoutIds, "remoteWorkoutIds");
    // Starts at zero, so no event is posted unless the action raises it.
    Ref.LongRef flag = new Ref.LongRef();
    database.run(new DeleteWorkoutsAction(remoteWorkoutIds, flag));
    if (flag.element > 0) {
      EventBus.INSTANCE.post(WorkoutsDeletedEvent.INSTANCE);
    }
  }
}
