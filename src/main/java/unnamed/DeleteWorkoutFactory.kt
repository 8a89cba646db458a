/*
 * create wraps a private executor in a request scene that maps HTTP errors. The executor finds the
 * server id, deletes the workout there, then deletes it locally and posts WorkoutsDeletedEvent.
 */
package unnamed

/**
 * Builds the scene that deletes one workout of the history: on the server first when it has a
 * server id, then on this device. A server failure keeps the workout and shows the error.
 */
class DeleteWorkoutFactory(
    private val userId: UserId?,
    private val database: Database2<TrainingDatabase>,
    private val webServiceFactory: AppServices
) {
    fun create(
        workoutId: WorkoutEvent,
        listener: ExecutingRequestScene.ResultListener<Unit>
    ): ExecutingRequestScene<Unit, HttpError> =
        RequestFactory3.createRequest(DeleteWorkoutExecutor(workoutId), HttpErrorMapper, listener, true)

    private inner class DeleteWorkoutExecutor(private val workoutId: WorkoutEvent) : AsyncResultSource<Unit, HttpError> {
        override suspend fun fetch(): AsyncResultSource.Outcome<Unit, HttpError> {
            val retriever = SqlDelightRemoteWorkoutIdRetriever(database.workoutsQueries(), database.manualWorkoutsQueries())
            // A WorkoutId already is the server id; local and manual ids are looked up, and any
            // other kind gets null, which skips the server step.
            val remoteId = when (workoutId) {
                is WorkoutId -> workoutId
                is LocalWorkoutId -> retriever.remoteWorkoutIdFor(workoutId)
                is ManualWorkoutId -> retriever.remoteWorkoutIdFor(workoutId)
                else -> null
            }
            // Without a user the server is never asked, yet the local delete below still runs.
            if (remoteId != null && userId != null) {
                val service = webServiceFactory.sessionFor(userId).workoutHistoryServices.getWorkoutList()
                val result = DeleteWorkoutUseCaseImpl(service).fetchData(remoteId)
                if (result is Result4.Failure) return AsyncResultSource.Outcome.Failure(result.error)
            }
            when {
                workoutId is ManualWorkoutId -> SqlDelightManualWorkoutDeleter(database.manualWorkoutsQueries()).deleteWorkout(workoutId)
                workoutId is LocalWorkoutId -> database.workoutsQueries().withQueries { it.onSelect(workoutId) }
                // Reached only for ids that are neither manual nor local, such as a WorkoutId,
                // which is deleted locally by its server id.
                remoteId != null -> SqlDelightLocalWorkoutDeleter(database.workoutsQueries()).deleteWorkout(remoteId)
            }
            // Posted after every success, even when no branch above matched.
            EventBus.post(WorkoutsDeletedEvent)
            return AsyncResultSource.Outcome.Success(Unit)
        }
    }
}
