package unnamed

/** A workout's row id in the local database. */
data class LocalWorkoutId(val value: Long) : WorkoutEvent()
