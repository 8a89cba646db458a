/*
 * Builds a TrainingPlanRouter from a coach profile, a training plan, a user id and a listener.
 */
package unnamed;

public interface TrainingPlanRouterFactory {
    TrainingPlanRouter create(CoachProfile coachProfile,
                              TrainingPlan2 trainingPlan,
                              UserId userId,
                              TrainingPlanRouter.TrainingPlanRouterListener listener);
}
