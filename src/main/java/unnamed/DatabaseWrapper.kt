package unnamed

import io.reactivex.Observable

/**
 * Offers every workout type as a filter, followed by one filter for each training program the
 * user is or was enrolled in, as the database holds them.
 */
class DatabaseWrapper(private val enrolledPrograms: EnrolledProgramsSource) : WorkoutFiltersProvider {

    override val workoutFilters: Observable<List<WorkoutTrigger>>
        get() = enrolledPrograms.workouts.map { programs ->
            WorkoutType.values().map { WorkoutTrigger.OnWorkoutType(it) } +
                programs.map {
                    WorkoutTrigger.OnTrainingProgram(it.trainingProgramEnrollmentId, it.title, it.unenrolledAt, it.completedAt)
                }
        }
}
