package unnamed;

/**
 * Starts a distance session for a training plan; the listener hears how it ends.
 */
public interface WorkoutStarter {
    Subscription startWorkout(TrainingPlanId trainingPlanId, Distance distance, Subscription.Listener listener);
}
