/*
 * Supplies suggested workouts as an Observable stream of WorkoutsState values.
 */
package unnamed;

import io.reactivex.Observable;

public interface SuggestedWorkoutsSource {
    Observable<WorkoutsState> getFlow();
}
