package unnamed;

import java.util.List;

public final class WorkoutDeleter2 implements ResultCallback5 {
  public final Database2<AppDatabase> database;

  public WorkoutDeleter2(Database2<AppDatabase> database) {
    Intrinsics.checkNotNullParameter(database, "database");
    this.database = database;
  }

  @Override
  public void onResult(UserId userId, List<WorkoutId> remoteWorkoutIds) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(remoteWorkoutIds, "remoteWorkoutIds");
    Flag flag = new Flag();
    Database2.DefaultImpls.scheduleDirect$default(database, null, new DeleteWorkoutsAction(remoteWorkoutIds, flag), 1, null);
    if (flag.isSet()) {
      EventBus.INSTANCE.post(WorkoutsDeletedEvent.INSTANCE);
    }
  }
}
