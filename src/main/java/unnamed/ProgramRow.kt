package unnamed

import java.time.ZonedDateTime

/** A training program with the user's enrollment in it, if any. */
data class ProgramRow(
    val trainingProgramEnrollmentId: TrainingProgramEnrollmentId?,
    val unenrolledAt: ZonedDateTime?,
    val completedAt: ZonedDateTime?,
    val title: String
)
