package unnamed;

import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;

/**
 * Contract for the workout list screen. The setters push state into the view; the Observable2
 * getters expose user actions. The Unit streams signal only that an event happened.
 */
public interface WorkoutListView extends Lifecycle {

    void showWorkouts(List<? extends TimelineItem> workouts);

    void showFilters(List<? extends WorkoutTrigger> filters);

    void setLoadingStatus(LoadState loadingState);

    void selectFilter(WorkoutTrigger workoutTrigger);

    Observable<WorkoutSummary2> getWorkoutClicks();

    Observable<WorkoutTrigger> getFilterSelections();

    Observable<Unit> getCreateManualWorkoutClicks();

    Observable<Unit> getCheckOutPremiumClicks();

    Observable<Unit> getRefreshes();

    Observable<Unit> getStartRowingClicks();

    void setSelectedPeriod(Period period);

    Observable<Period> getPeriodClicks();

    Observable<Unit> getResetFilterClicks();
}
