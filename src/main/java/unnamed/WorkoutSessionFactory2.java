package unnamed;

public interface WorkoutSessionFactory2 {

    RowingTogetherNavigator2 create(RowingTogetherSessionToken sessionToken, UserId userId, TrainingPlan2 plan, RowingTogetherNavigator2.RowingTogetherNavigatorListener listener);
}
