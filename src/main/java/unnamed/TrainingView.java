/*
 * The observable getters carry the payload of an input where there is one, such as a coach
 * profile, a workout event or schedule items, while Unit streams only signal that the input
 * happened. getNotificationsEnabledState reads the current setting as a Single rather than as a
 * stream of changes.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The enrolled program's details screen as its presenter sees it: user input comes out as
 * observables, the setters push state in.
 */
public interface TrainingView extends SceneState {
    /**
     * Emits a Boolean for each toggle, unlike the Unit click streams, so the presenter learns the
     * requested state and not only that the switch was touched.
     */
    Observable<Boolean> getEnableDisableNotificationClicks();

    void setNotificationsEnabled(boolean notificationsEnabled);

    Observable<Unit> getDismissClicks();

    void hideLoading();

    Observable<Unit> getSkipClicks();

    void setSelectedPosition(int selectedPosition);

    void showSnackbar();

    Single<Boolean> getNotificationsEnabledState();

    Observable<List<ScheduleItem>> getModifyScheduleClicks();

    Observable<Unit> getRefreshes();

    Observable<CoachProfile> getShowCoachClicks();

    Observable<Unit> getShowConfettiClicks();

    Observable<WorkoutEvent> getTimelineWorkoutClicks();

    Observable<Unit> getUpClicks();

    Observable<UpcomingTrainingPlanElement> getUpcomingTrainingPlanElementClicks();

    void setLoading(boolean loading);

    void setProgress(Double pct);

    void setToolbarTitle(String title);

    void setViewModels(List<? extends MarkerBase> viewModels);

    void showEmptyState();
}
