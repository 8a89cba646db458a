package unnamed;

import io.reactivex.Observable;

/**
 * Single stream of WorkoutTrigger values for subscribers of getState.
 */
public interface StateSource2 {

    Observable<WorkoutTrigger> getState();
}
