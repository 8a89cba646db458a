package unnamed

/** The local id of the workout being rowed; the workout is stored when it is first asked for. */
interface WorkoutIdProvider {
    fun currentWorkoutId(): LocalWorkoutId
}
