package unnamed;

/**
 * Keeps only workouts whose type is Free, compared by enum identity.
 */
public final class FreeFilter extends j63<Boolean> implements ba2<WorkoutSummary, Boolean> {
    public FreeFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(WorkoutSummary summary) {
        return summary.getWorkoutType() == WorkoutSummary.WorkoutType.Free;
    }

    public static final FreeFilter INSTANCE = new FreeFilter();
}
