package unnamed

import io.reactivex.Observable

/** How many stored workouts belong to nobody, because they were rowed while logged out. */
interface UnassignedWorkoutCountProvider {
    fun observeCount(): Observable<Int>
}
