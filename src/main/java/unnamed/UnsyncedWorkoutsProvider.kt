package unnamed

/** The logged-in users' workouts that still wait for their upload. */
interface UnsyncedWorkoutsProvider {
    suspend fun localWorkouts(): List<UnsyncedLocalWorkout>

    suspend fun manualWorkouts(): List<UnsyncedManualWorkout>

    data class UnsyncedLocalWorkout(
        val localWorkoutId: LocalWorkoutId,
        val userId: UserId,
        val trainingPlanId: TrainingPlanId?
    )

    data class UnsyncedManualWorkout(val manualWorkoutId: ManualWorkoutId, val userId: UserId)
}
