package unnamed

/** A workout's id on the server. */
data class WorkoutId(val value: String) : WorkoutEvent()
