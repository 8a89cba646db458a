/*
 * Persists a user's training program enrollments into the local training database as upserts. save
 * runs on the given dispatcher, IO by default, inside one transaction. For each enrollment it
 * first updates or inserts the program title, then updates or inserts the enrollment row tied to
 * the user. Each step queries for an existing row before choosing between update and insert.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

internal class EnrollmentSaver(
    private val database: Database2<TrainingDatabase>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : EnrollmentsSaver {
    // Updates the stored training program if it already exists, otherwise inserts it
    private fun writeEnrollment(db: TrainingDatabase, enrollment: TrainingProgramEnrollment) {
        val tpId = enrollment.trainingProgramId
        // exists returns one Boolean for the program id: true leads to updateName, and false leads
        // to insert.
        val isEnrolled = db.trainingProgramsQueries.exists(tpId).executeAsOne()
        val columnValues = enrollment.trainingProgram.title

        if (isEnrolled) {
            db.trainingProgramsQueries.updateName(columnValues, tpId)
        } else {
            db.trainingProgramsQueries.insert(tpId, columnValues)
        }
    }

    private fun writeSchedule(
        db: TrainingDatabase,
        enrollment: TrainingProgramEnrollment,
        userId: UserId,
    ) {
        // The result is used as an existence check on the enrollment id: true reschedules the
        // existing row, and false schedules a new one.
        val observeEnrollment = db.trainingProgramEnrollmentsQueries.observeEnrollment(enrollment.id).executeAsOne()

        if (observeEnrollment) {
            db.trainingProgramEnrollmentsQueries.rescheduleSession(
                enrollment.trainingProgram.id,
                enrollment.unenrolledAt,
                enrollment.progress.completedAt,
                userId, enrollment.id,
            )
        } else {
            db.trainingProgramEnrollmentsQueries.scheduleSession(
                enrollment.id,
                enrollment.trainingProgram.id,
                enrollment.unenrolledAt,
                enrollment.progress.completedAt,
                userId,
            )
        }
    }

    override suspend fun save(
        userId: UserId,
        enrollments: List<TrainingProgramEnrollment>,
    ) =
        database.withDatabase(dispatcher) { db ->
            db.transaction {
                // All enrollments run inside one transaction, so the whole list is written
                // together, with each program row written before its enrollment row.
                for (enrollment in enrollments) {
                    writeEnrollment(db, enrollment)
                    writeSchedule(db, enrollment, userId)
                }
            }
        }
}
