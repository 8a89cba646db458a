package unnamed;

/**
 * Training plan screen: emits summary and up clicks and receives the plan to display.
 */
public interface TrainingPlanView2 extends SceneState {

    Observable2<Session> getSummaryClicks();

    Observable2<VoidResult> getUpClicks();

    void setTrainingPlan(IntervalSummary trainingPlan);
}
