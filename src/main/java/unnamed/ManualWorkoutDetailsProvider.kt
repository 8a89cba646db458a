package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** The details of a workout the user logged by hand, None while there is none. */
interface ManualWorkoutDetailsProvider {
    fun observeDetails(workoutId: ManualWorkoutId): Observable<Option<WorkoutDetailsSource.Workout>>
}
