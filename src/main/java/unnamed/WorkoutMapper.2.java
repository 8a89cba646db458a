package unnamed;

public final class WorkoutMapper extends Lambda<RemoteWorkoutRef> implements Function1<WorkoutId, RemoteWorkoutRef> {
    public static final WorkoutMapper INSTANCE = new WorkoutMapper();

    public WorkoutMapper() {
        super(1);
    }

    @Override
    public final RemoteWorkoutRef invoke(final WorkoutId p1) {
        return new RemoteWorkoutRef(p1);
    }
}
