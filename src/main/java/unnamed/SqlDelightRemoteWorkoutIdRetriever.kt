package unnamed

/**
 * Looks up the server-side id for a stored workout; local and manual workouts use separate tables,
 * so each id type has its own overload.
 */
class SqlDelightRemoteWorkoutIdRetriever(
    private val workoutsQueries: Database2<ActivityController>,
    private val manualWorkoutsQueries: Database2<ManualWorkoutsQueries>
) : RemoteWorkoutIdRetriever {
    override suspend fun remoteWorkoutIdFor(localId: LocalWorkoutId): WorkoutId? {
        // Returns null when no row matches, and also when the row has no remote id; SQLDelight's
        // executeAsOneOrNull throws if more than one row matches.
        return workoutsQueries.withQueries { queries ->
            queries.observeState(localId)
                .executeAsOneOrNull()?.apiWorkoutId
        }
    }

    override suspend fun remoteWorkoutIdFor(manualId: ManualWorkoutId): WorkoutId? {
        return manualWorkoutsQueries.withQueries { queries ->
            queries.selectWorkout(manualId)
                .executeAsOneOrNull()?.apiWorkoutId
        }
    }
}
