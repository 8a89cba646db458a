package unnamed;

/**
 * Keeps only workouts whose type is Interval; the comparison is by enum identity.
 */
public final class IntervalFilter extends j63<Boolean> implements ba2<WorkoutSummary, Boolean> {
    public IntervalFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(WorkoutSummary summary) {
        return summary.getWorkoutType() == WorkoutSummary.WorkoutType.Interval;
    }

    public static final IntervalFilter INSTANCE = new IntervalFilter();
}
