package unnamed;

public final class UploadStatusCreator extends Lambda<UnsyncedWorkoutsProvider.UnsyncedLocalWorkout> implements FlowTransform<LocalWorkoutId, UserId, TrainingPlanId, UnsyncedWorkoutsProvider.UnsyncedLocalWorkout> {
    public static final UploadStatusCreator INSTANCE = new UploadStatusCreator();

    public UploadStatusCreator() {
        super(3);
    }

    @Override
    public final UnsyncedWorkoutsProvider.UnsyncedLocalWorkout invoke(LocalWorkoutId id, UserId userId, TrainingPlanId trainingPlanId) {
        Intrinsics.g(id, "id");
        Intrinsics.e(userId);
        // The training plan id is passed on as given. Only id and userId go through checks first.
        return new UnsyncedWorkoutsProvider.UnsyncedLocalWorkout(id, userId, trainingPlanId);
    }
}
