package unnamed

/** A note that the user wrote about a workout. */
data class WorkoutNote(val value: String)
