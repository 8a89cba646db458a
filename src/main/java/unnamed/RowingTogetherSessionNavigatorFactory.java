package unnamed;

public interface RowingTogetherSessionNavigatorFactory {

    RowingTogetherNavigator2 create(RowingTogetherSessionToken sessionToken, UserId userId, TrainingPlan2 plan, RowingTogetherNavigator2.RowingTogetherNavigatorListener listener);
}
