package unnamed

class SqlDelightRemoteWorkoutIdRetriever(
    private val workoutsQueries: Database2<ActivityController>,
    private val manualWorkoutsQueries: Database2<ManualWorkoutsQueries>,
) : RemoteWorkoutIdRetriever {

    override suspend fun remoteWorkoutIdFor(workoutId: LocalWorkoutId): WorkoutId? {
        return workoutsQueries.read {
            // This returns null when no row matches, and also when the row has no remote id. More
            // than one matching row throws.
            observeState(workoutId).executeAsOneOrNull()?.workoutId()
        }
    }

    /**
     * This overload looks up manual workouts by their own id type, in a separate table.
     */
    override suspend fun remoteWorkoutIdFor(manualWorkoutId: ManualWorkoutId): WorkoutId? {
        return manualWorkoutsQueries.read {
            byManualId(manualWorkoutId).executeAsOneOrNull()?.workoutId()
        }
    }
}
