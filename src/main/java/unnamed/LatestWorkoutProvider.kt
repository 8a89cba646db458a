package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** The user's most recent workout, manual or rowed, or none while there is none. */
interface LatestWorkoutProvider {
    fun observeLatestWorkout(): Observable<Option<LatestWorkout2>>
}
