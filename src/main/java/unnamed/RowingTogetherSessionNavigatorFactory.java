/*
 * Builds the navigator that runs one rowing-together session for a token, user and plan.
 */
package unnamed;

public interface RowingTogetherSessionNavigatorFactory {

    RowingTogetherSessionNavigator create(RowingTogetherSessionToken sessionToken, UserId userId, TrainingPlan2 plan, RowingTogetherSessionNavigator.RowingTogetherNavigatorListener listener);
}
