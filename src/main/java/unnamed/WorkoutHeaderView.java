package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The header of a shared training plan: the plan and its coach, with an up button and a button
 * that starts the workout.
 */
public interface WorkoutHeaderView extends SceneState {
    Observable<Unit> getUpClicks();

    Observable<Unit> getStartClicks();

    void setCoach(CoachProfile coach);

    void setTrainingPlan(TrainingPlanSummary trainingPlan);
}
