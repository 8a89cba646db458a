package unnamed;

import java.util.List;

/**
 * Contract for the workout list screen. The setters push state into the view; the Observable2
 * getters expose user actions. The VoidResult streams signal only that an event happened.
 */
public interface WorkoutListView extends Lifecycle {

    void showWorkouts(List<? extends TimelineItem> workouts);

    void showFilters(List<? extends WorkoutTrigger> filters);

    void setLoadingStatus(LoadState loadingState);

    void selectFilter(WorkoutTrigger workoutTrigger);

    Observable2<WorkoutSummary2> getWorkoutClicks();

    Observable2<WorkoutTrigger> getFilterSelections();

    Observable2<VoidResult> getCreateManualWorkoutClicks();

    Observable2<VoidResult> getCheckOutPremiumClicks();

    Observable2<VoidResult> getRefreshes();

    Observable2<VoidResult> getStartRowingClicks();

    void setSelectedPeriod(Period period);

    Observable2<Period> getPeriodClicks();

    Observable2<VoidResult> getResetFilterClicks();
}
