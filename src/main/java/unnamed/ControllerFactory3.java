package unnamed;

/**
 * Creates an IntervalWorkoutBuilderScene that reports to the given listener.
 */
public interface ControllerFactory3 {
    public abstract IntervalWorkoutBuilderScene create(IntervalWorkoutBuilderScene.Listener listener);
}
