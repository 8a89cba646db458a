package unnamed

import java.time.ZonedDateTime
import pelsanor.connect.WorkoutType

/** Stores a new workout and returns the id SQLite gave it. */
object WorkoutInserter {
    fun insert(
        queries: ActivityController,
        user: UserId?,
        date: ZonedDateTime,
        type: WorkoutType,
        enrollment: TrainingProgramEnrollmentId?,
        element: TrainingProgramElementId?
    ): LocalWorkoutId = queries.transactionWithResult {
        queries.startSession(user, date, type, enrollment, element)
        LocalWorkoutId(queries.observeElapsedTime().executeAsOne())
    }
}
