package unnamed

/** The server's id for a workout of the history, uploading the workout first when it has none yet. */
interface RemoteWorkoutIdProvider {
    suspend fun remoteWorkoutIdFor(id: WorkoutEvent): Result

    sealed class Result {
        data class Found(val workoutId: WorkoutId) : Result()
        data class Failed(val failure: HttpError) : Result()
        class Skipped : Result()
    }
}
