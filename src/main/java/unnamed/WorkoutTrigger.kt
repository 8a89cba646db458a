/*
 * Closed set of two data variants: one holds a WorkoutType, the other a training program
 * enrollment id, title and optional unenrolled and completed times.
 */
package unnamed

import java.time.ZonedDateTime

sealed class WorkoutTrigger {
    data class OnWorkoutType(val type: WorkoutType) :
        WorkoutTrigger()

    data class OnTrainingProgram(
        val id: TrainingProgramEnrollmentId,
        val trainingProgramTitle: String,
        val unenrolledAt: ZonedDateTime?,
        val completedAt: ZonedDateTime?
    ) : WorkoutTrigger()
}
