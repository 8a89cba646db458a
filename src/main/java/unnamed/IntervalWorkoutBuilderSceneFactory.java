/*
 * Creates an IntervalWorkoutBuilderScene wired to the given listener.
 */
package unnamed;

public interface IntervalWorkoutBuilderSceneFactory {
    public abstract IntervalWorkoutBuilderScene create(IntervalWorkoutBuilderScene.Listener listener);
}
