package unnamed

/** The server's id of a stored workout, null while it has none. */
interface RemoteWorkoutIdRetriever {
    suspend fun remoteWorkoutIdFor(workoutId: LocalWorkoutId): WorkoutId?

    suspend fun remoteWorkoutIdFor(manualWorkoutId: ManualWorkoutId): WorkoutId?
}
