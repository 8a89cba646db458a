package unnamed

/** Reads and changes the filter the history is narrowed by. */
interface WorkoutFilterCallbacks : WorkoutFilterSource {
    fun setWorkoutFilter(workoutFilter: WorkoutTrigger)
}
