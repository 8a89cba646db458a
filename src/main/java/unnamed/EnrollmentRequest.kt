/*
 * Updates one enrollment's weekly schedule through the enrollments API and returns the result as a
 * CompletedProgram. fetch flattens the selection into schedule elements and sends them. On success
 * it awaits the callback with the raw enrollment before mapping it; on failure it returns the HTTP
 * error without calling the callback.
 */
package unnamed

import pelsanor.connect.web.api.training.WeeklyScheduleElement
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.api.training.enrollments.UpdateScheduleRequestBody

/**
 * Sends the new weekly schedule of one enrollment (none when [schedule] is null) and maps the
 * updated enrollment to a CompletedProgram; [callback] hears of it first.
 */
class EnrollmentRequest(
    private val enrollmentId: TrainingProgramEnrollmentId,
    private val schedule: ScheduleSelection?,
    private val enrollmentsService: EnrollmentsApi,
    private val callback: EnrollmentUpdateCallback,
) : AsyncResultSource<CompletedProgram, HttpError> {

    override suspend fun fetch(): AsyncResultSource.Outcome<CompletedProgram, HttpError> {
        // Each day gives one element per part of day, so Monday with Morning and Evening yields
        // two elements; a null selection sends an empty list.
        val weeklySchedule = schedule?.days?.flatMap { day ->
            day.partsOfDay.map { WeeklyScheduleElement(day.dayOfWeek, it.toWeeklySchedulePart()) }
        } ?: emptyList()
        return when (val response = enrollmentsService.updateSchedule(enrollmentId.value, UpdateScheduleRequestBody(weeklySchedule))) {
            is Result4.Failure -> AsyncResultSource.Outcome.Failure(response.error)
            is Result4.Success -> {
                // This suspends until the callback finishes; if the callback throws, the exception
                // leaves fetch and no outcome is returned.
                callback.onUpdated(response.value)
                AsyncResultSource.Outcome.Success(response.value.toCompletedProgram())
            }
        }
    }

    /**
     * The when has no else branch, so a new PartOfDay value stops compiling until it is mapped
     * here.
     */
    private fun PartOfDay.toWeeklySchedulePart(): WeeklyScheduleElement.PartOfDay = when (this) {
        PartOfDay.Morning -> WeeklyScheduleElement.PartOfDay.Morning
        PartOfDay.Afternoon -> WeeklyScheduleElement.PartOfDay.Afternoon
        PartOfDay.Evening -> WeeklyScheduleElement.PartOfDay.Evening
        PartOfDay.Night -> WeeklyScheduleElement.PartOfDay.Night
    }

    /**
     * Progress is completed over total elements, so 3 of 12 gives 0.25; a total of zero gives NaN,
     * since Double division does not throw.
     */
    private fun TrainingProgramEnrollment.toCompletedProgram() = CompletedProgram(
        id = id,
        trainingProgramId = trainingProgramId,
        title = trainingProgram.title,
        description = trainingProgram.description,
        trainingPlanCount = trainingProgram.trainingPlanCount,
        progress = progress.completedElementCount.toDouble() / progress.totalElementCount.toDouble(),
        programSvg = trainingProgram.programSvg,
        previewCover = trainingProgram.previewCover,
        coverUrl = trainingProgram.coverUrl,
        coaches = trainingProgram.coaches.map { CoachMapper.toCoach(it) },
        weeklySchedule = weeklySchedule?.map {
            // A null schedule stays null, and the set drops repeated day and period pairs.
            CompletedProgram.Slot(it.dayOfWeek, WorkoutScheduleMapper.INSTANCE.toDayPeriod(it.partOfDay))
        }?.toSet(),
        dateRange = CompletedProgram.DateRange(createdAt, progress.completedAt),
    )
}
