package unnamed

/** Removes the session user's workouts that the web service reports deleted. */
interface WorkoutDeleter {
    fun delete(remoteWorkoutIds: List<WorkoutId>)
}
