package unnamed;

public final class WorkoutSummariesRepo implements DataSource2 {
    public final WorkoutSummaryStore provider;

    public WorkoutSummariesRepo(WorkoutSummaryStore workoutSummariesProvider) {
        Intrinsics.checkNotNullParameter(workoutSummariesProvider, "workoutSummariesProvider");
        this.provider = workoutSummariesProvider;
    }

    @Override
    public void reset() {
        this.provider.refresh();
    }

    @Override
    public Observable2<WorkoutSummaries> getStateFlow() {
        return this.provider.getWorkoutSummaries();
    }
}
