/*
 * Exposes the enrolled training programs as a stream built from the observeSessions query.
 * asObservable on the scheduler emits the query again whenever its data changes, and each emission
 * is executed and turned into a list of program info. The stream is built lazily, so every
 * getWorkouts call returns the same observable.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable

import com.squareup.sqldelight.Query

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Manager that provides access to the enrolled training programs
 */
class EnrolledProgramsRepository(
    private val enrolledTrainingProgramsQueries: Database2<SessionRepository>,
    private val scheduler: Scheduler = Schedulers.io()
) : EnrolledProgramsSource {
    private val programs: Observable<List<TrainingProgramEnrolledInfo>> by lazy {
        enrolledTrainingProgramsQueries.defer(scheduler) {
            observeSessions()
                .asObservable(scheduler)
                .map { it.mapToPrograms() }
        }
    }

    override fun getWorkouts() = programs

    /**
     * Runs the query synchronously, so it must be called on the scheduler the stream emits on.
     */
    private fun Query<ProgramRow>.mapToPrograms(): MutableList<TrainingProgramEnrolledInfo> {
        val programs = mutableListOf<TrainingProgramEnrolledInfo>()

        for (row in executeAsList()) {
            // A row whose enrollment id is null is skipped: continue inside the argument list ends
            // this iteration before the constructor runs.
            programs += TrainingProgramEnrolledInfo(
                row.trainingProgramEnrollmentId ?: continue,
                row.title,
                row.unenrolledAt,
                row.completedAt
            )
        }

        return programs
    }
}
