/*
 * Exposes an Observable stream of WorkoutTrigger values through getState.
 */
package unnamed;

import io.reactivex.Observable;

public interface WorkoutTriggerSource {

    Observable<WorkoutTrigger> getState();
}
