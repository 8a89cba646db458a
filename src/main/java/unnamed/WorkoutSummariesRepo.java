package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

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
    public Observable<WorkoutSummaries> getStateFlow() {
        return this.provider.getWorkoutSummaries();
    }
}
