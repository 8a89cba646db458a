/*
 * Emits Result4-wrapped workout details for a WorkoutId as an RxJava Observable.
 */
package unnamed;

import io.reactivex.Observable;

public interface WorkoutDetailSource {

    Observable<Result4<WorkoutDetailsSource.Workout>> getWorkoutDetails(WorkoutId id);
}
