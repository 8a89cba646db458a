package unnamed

/** The server's id of a stored manual workout, null until it is uploaded. */
data class RemoteWorkout(val apiWorkoutId: WorkoutId?)
