package unnamed;

public interface SessionFactory14 {
    /**
     * Builds a TrainingPlanScene that reports to the given listener.
     */
    TrainingPlanScene create(TrainingPlanScene.TrainingPlanListener trainingPlanListener, NavOptions navigationOptions);
}
