/*
 * Row mapper that builds an UnsyncedManualWorkout from a workout id and a user id;
 * ManualWorkoutsSelector hands it to the pendingWorkouts query.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ManualWorkoutCreator extends Lambda<UnsyncedWorkoutsProvider.UnsyncedManualWorkout> implements Function2<ManualWorkoutId, UserId, UnsyncedWorkoutsProvider.UnsyncedManualWorkout> {
    public static final ManualWorkoutCreator INSTANCE = new ManualWorkoutCreator();

    public ManualWorkoutCreator() {
        super(2);
    }

    @Override
    public final UnsyncedWorkoutsProvider.UnsyncedManualWorkout invoke(ManualWorkoutId workout_id, UserId user_id) {
        Intrinsics.checkNotNullParameter(workout_id, "workout_id");
        // user_id gets a plain not-null assertion, so a null user fails here instead of reaching
        // the constructor.
        Intrinsics.checkNotNull(user_id);
        return new UnsyncedWorkoutsProvider.UnsyncedManualWorkout(workout_id, user_id);
    }
}
