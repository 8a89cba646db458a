/*
 * Immutable data for one filter entry: a title naming either a workout type or a training program
 * by string, a selected flag, and an optional enrollment status that holds the date of
 * unenrollment or completion.
 */
package unnamed

import java.time.ZonedDateTime

data class FilterItemViewModel(
    val title: Title,
    val selected: Boolean,
    val enrollmentStatus: EnrollmentStatus?
) {
    sealed class Title {
        data class ForWorkoutType(
            val workoutType: WorkoutType
        ) : Title()

        data class ForTrainingProgram(
            val value: String
        ) : Title()
    }

    sealed class EnrollmentStatus {
        data class Unenrolled(val date: ZonedDateTime) : EnrollmentStatus()

        data class Completed(val date: ZonedDateTime) : EnrollmentStatus()
    }
}
