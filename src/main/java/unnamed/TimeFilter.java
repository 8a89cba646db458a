package unnamed;

/**
 * Keeps only workouts whose type is Time, compared by enum identity.
 */
public final class TimeFilter extends j63<Boolean> implements ba2<WorkoutSummary, Boolean> {
    public TimeFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(WorkoutSummary summary) {
        return summary.getWorkoutType() == WorkoutSummary.WorkoutType.Time;
    }

    public static final TimeFilter INSTANCE = new TimeFilter();

}
