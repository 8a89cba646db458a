/*
 * Contract for building a TrainingPlanScene from a listener and navigation options.
 */
package unnamed;

public interface SessionFactory13 {
  TrainingPlanScene createSession(TrainingPlanScene.TrainingPlanListener listener, NavOptions navOptions);
}
