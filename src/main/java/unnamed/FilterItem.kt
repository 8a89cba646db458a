package unnamed

import java.time.ZonedDateTime

/**
 * One row of the timeline's workout filter dialog: what it filters on, whether it is the current
 * filter, and for a training program whether the user completed or left it.
 */
data class FilterItem(
    val title: Title,
    val selected: Boolean,
    val enrollmentStatus: EnrollmentStatus?
) {
    sealed class Title {
        data class ProgramTitle(val value: String) : Title()
        data class WorkoutTypeTitle(val workoutType: WorkoutType) : Title()
    }

    sealed class EnrollmentStatus {
        abstract val date: ZonedDateTime

        data class Completed(override val date: ZonedDateTime) : EnrollmentStatus()
        data class Unenrolled(override val date: ZonedDateTime) : EnrollmentStatus()
    }
}
