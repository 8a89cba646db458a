package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

/**
 * The training plan screen of an enrolled program's element as its presenter sees it: the start and
 * up clicks come out, the plan and its title go in.
 */
public interface TrainingPlanView extends SceneState {
    Observable<Unit> getStartClicks();

    Observable<Unit> getUpClicks();

    void bindTrainingPlan(TrainingPlan2 trainingPlan, String title);
}
