package unnamed

/**
 * Manager that provides access to the enrolled training programs
 */
class EnrolledProgramsRepository(
    private val enrolledTrainingProgramsQueries: Database2<SessionRepository>,
    private val scheduler: Scheduler4 = Schedulers.io()
) : WorkoutSource2 {
    /**
     * Built on first access, so every reader of workouts shares this stream. It remaps all rows
     * each time the query emits.
     */
    private val programs: Observable2<List<TrainingProgramEnrolledInfo>> by lazy {
        enrolledTrainingProgramsQueries.defer(scheduler) {
            observeSessions()
                .observeQuery(scheduler)
                .map { it.mapToPrograms() }
        }
    }

    override val workouts get() = programs

    private fun Query<ProgramRow>.mapToPrograms(): MutableList<TrainingProgramEnrolledInfo> {
        val programs = mutableListOf<TrainingProgramEnrolledInfo>()

        for (row in executeAsList()) {
            // Rows without an enrollment id are skipped, because continue runs before the object
            // is built.
            programs += TrainingProgramEnrolledInfo(
                id = row.trainingProgramEnrollmentId() ?: continue,
                label = row.label(),
                currentSessionDay = row.currentSessionDay(),
                enrollmentTime = row.enrollmentTime()
            )
        }

        return programs
    }
}
