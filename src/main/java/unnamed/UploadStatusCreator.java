/*
 * Row mapper that builds an UnsyncedLocalWorkout from an id, a user id and a training plan id;
 * UploadStatusesSelector passes it to the selectUnsynced query.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class UploadStatusCreator extends Lambda<UnsyncedWorkoutsProvider.UnsyncedLocalWorkout> implements Function3<LocalWorkoutId, UserId, TrainingPlanId, UnsyncedWorkoutsProvider.UnsyncedLocalWorkout> {
    public static final UploadStatusCreator INSTANCE = new UploadStatusCreator();

    public UploadStatusCreator() {
        super(3);
    }

    @Override
    public final UnsyncedWorkoutsProvider.UnsyncedLocalWorkout invoke(LocalWorkoutId id, UserId userId, TrainingPlanId trainingPlanId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNull(userId);
        // trainingPlanId has no null check and passes through as given; userId gets a plain
        // not-null assertion.
        return new UnsyncedWorkoutsProvider.UnsyncedLocalWorkout(id, userId, trainingPlanId);
    }
}
