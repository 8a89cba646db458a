package unnamed;

/**
 * Keeps only workouts whose type is Distance; the comparison is by enum identity.
 */
public final class DistanceFilter extends j63<Boolean> implements ba2<WorkoutSummary, Boolean> {
    public DistanceFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(WorkoutSummary summary) {
        return summary.getWorkoutType() == WorkoutSummary.WorkoutType.Distance;
    }

    public static final DistanceFilter INSTANCE = new DistanceFilter();
}
