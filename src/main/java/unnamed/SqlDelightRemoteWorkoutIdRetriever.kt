package unnamed

/**
 * Looks up the server-side id for a stored workout; local and manual workouts use separate tables,
 * so each id type has its own overload.
 */
class SqlDelightRemoteWorkoutIdRetriever(
    private val workoutsQueries: Database2<ActivityController>,
    private val manualWorkoutsQueries: Database2<ManualWorkoutsQueries>
): WorkoutIdRetriever {
    override suspend fun remoteWorkoutIdFor(localId: LocalWorkoutId): WorkoutId? {
        // Returns null when no row matches; SQLDelight's executeAsOneOrNull throws if more than
        // one row matches.
        return workoutsQueries.withQueries { queries ->
            queries.selectRemoteWorkoutId(localId)
                .executeAsOneOrNull()?.remoteWorkoutId()
        }
    }

    override suspend fun remoteWorkoutIdFor(manualId: ManualWorkoutId): WorkoutId? {
        return manualWorkoutsQueries.withQueries { queries ->
            queries.selectRemoteManualWorkoutId(manualId)
                .executeAsOneOrNull()?.remoteManualWorkoutId()
        }
    }
}
