/*
 * Adapts a WorkoutSummaryStore to the WorkoutSummariesSource interface: a reset asks the store to
 * refresh, and the state stream is the store's summaries observable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class WorkoutSummariesRepo implements WorkoutSummariesSource {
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
