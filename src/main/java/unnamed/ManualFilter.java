package unnamed;

/**
 * Keeps only workouts whose type is Manual; the comparison is by enum identity.
 */
public final class ManualFilter extends j63<Boolean> implements ba2<WorkoutSummary, Boolean> {
    public ManualFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(WorkoutSummary summary) {
        return summary.getWorkoutType() == WorkoutSummary.WorkoutType.Manual;
    }

    public static final ManualFilter INSTANCE = new ManualFilter();

}
