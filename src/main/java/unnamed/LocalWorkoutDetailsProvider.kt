package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** The details of a workout rowed with this app and stored on this device, None while there is none. */
interface LocalWorkoutDetailsProvider {
    fun observeDetails(workoutId: LocalWorkoutId): Observable<Option<WorkoutDetailsSource.Workout>>
}
