/*
 * Keeps a running total of workouts that belong to no user by summing two live count queries into
 * one stream.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToOne
import io.reactivex.Observable

/** Counts the tracked and manual workouts rowed while nobody was logged in. */
class UserDao(private val database: Database2<TrainingDatabase>) : UnassignedWorkoutCountProvider {
    override fun observeCount(): Observable<Int> = database.defer {
        // combineLatest emits only after both counts have emitted once, then again whenever either
        // one changes; for example, 3 tracked and 2 manual workouts give 5.
        Observable.combineLatest(
            workoutsQueries.countUnassigned().asObservable().mapToOne(),
            manualWorkoutsQueries.countUnassigned().asObservable().mapToOne()
        ) { workouts, manualWorkouts -> (workouts + manualWorkouts).toInt() }
    }
}
