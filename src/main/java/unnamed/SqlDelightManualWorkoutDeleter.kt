/*
 * Deletes a manual workout by id inside a database transaction, run on the given Rx scheduler (IO
 * by default) converted to a coroutine dispatcher.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher

class SqlDelightManualWorkoutDeleter(
    private val manualWorkoutsQueries: Database2<ManualWorkoutsQueries>,
    private val scheduler: Scheduler = Schedulers.io()
) : WorkoutSaver {
    override suspend fun deleteWorkout(id: ManualWorkoutId) {
        manualWorkoutsQueries.transaction(scheduler.asCoroutineDispatcher()) {
            deleteWorkout(id)
        }
    }
}
