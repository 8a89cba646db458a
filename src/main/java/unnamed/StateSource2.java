package unnamed;

/**
 * Single stream of WorkoutTrigger values for subscribers of getState.
 */
public interface StateSource2 {

    Observable2<WorkoutTrigger> getState();
}
