package unnamed

import java.time.DayOfWeek
import java.time.ZonedDateTime

/** The user's enrollment in a training program: the program, its progress and the weekly schedule. */
data class CompletedProgram(
    val id: TrainingProgramEnrollmentId,
    val trainingProgramId: TrainingProgramId,
    val title: String,
    val description: String,
    val trainingPlanCount: Int,
    val progress: Double,
    val programSvg: String?,
    val previewCover: String?,
    val coverUrl: String?,
    val coaches: List<CoachProfile>,
    val weeklySchedule: Set<Slot>?,
    val dateRange: DateRange,
) {
    data class Slot(val dayOfWeek: DayOfWeek, val partOfDay: PartOfDay)

    /** From the enrollment's start to its completion (null while it runs). */
    data class DateRange(val startDate: ZonedDateTime, val endDate: ZonedDateTime?)
}
