package unnamed;


public interface NavigatorProvider {
    DistanceTrainingPlanController create(DistanceTrainingPlanController.Listener listener, NavOptions navigationParams);
}
