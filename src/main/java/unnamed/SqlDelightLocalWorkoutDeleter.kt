/*
 * Handles a workout deletion by calling setCurrent with the workout ID inside
 * workoutsQueries.transaction. That transaction runs on the given RxJava scheduler, converted to a
 * coroutine dispatcher and by default the IO scheduler.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher

/**
 * Implementation of [RemoteSource]
 */
class SqlDelightLocalWorkoutDeleter(
    private val workoutsQueries: Database2<ActivityController>,
    private val scheduler: Scheduler = Schedulers.io()
) : RemoteSource {
    override suspend fun deleteWorkout(workoutID: WorkoutId) {
        workoutsQueries.transaction(scheduler.asCoroutineDispatcher()) {
            setCurrent(workoutID)
        }
    }
}
