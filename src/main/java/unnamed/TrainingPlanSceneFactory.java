/*
 * Creates a TrainingPlanScene from a plan listener and navigation options.
 */
package unnamed;

public interface TrainingPlanSceneFactory {
    TrainingPlanScene create(TrainingPlanScene.TrainingPlanListener trainingPlanListener, NavOptions navigationOptions);
}
