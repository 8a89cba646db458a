package unnamed

/**
 * Implementation of [RemoteSource]
 */
class SqlDelightLocalWorkoutDeleter(
    private val workoutsQueries: Database<WorkoutsQueries>,
    private val scheduler: Scheduler4 = Schedulers.io()
) : RemoteSource {
    override suspend fun deleteWorkout(workoutID: WorkoutId) {
        // The query runs on the scheduler's dispatcher, io by default, off the caller's thread.
        workoutsQueries.runOn(scheduler.asCoroutineDispatcher()) {
            onSelect(workoutID)
        }
    }
}
