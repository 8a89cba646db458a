/*
 * Screen contract that receives a training plan to show and emits up clicks and clicks on session
 * summaries.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface HistoryTrainingPlanDetailsView extends SceneState {

    Observable<Session> getSummaryClicks();

    Observable<Unit> getUpClicks();

    void setTrainingPlan(IntervalSummary trainingPlan);
}
