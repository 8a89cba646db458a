/*
 * Enrolls the user in a training program through the API and turns the returned enrollment into a
 * CompletedProgram. fetch converts the optional schedule selection into a flat list of weekly
 * schedule elements and sends it. On success it notifies the enrollment handler, then wraps the
 * mapped enrollment or the HTTP error in an outcome. The two PartOfDay mappings translate between
 * the app's enum and the API's enum in opposite directions.
 */
package unnamed

import pelsanor.connect.web.api.training.WeeklyScheduleElement
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.api.training.programs.EnrollRequestBody

class EnrollTrainingProgramRequestExecutor internal constructor(
    private val trainingProgramId: TrainingProgramId,
    private val schedule: ScheduleSelection?,
    private val trainingProgramsService: TrainingProgramsApi,
    private val trainingProgramEnrolledListener: EnrollmentHandler
) : AsyncResultSource<CompletedProgram, HttpError> {

    override suspend fun fetch(): AsyncResultSource.Outcome<CompletedProgram, HttpError> {
        val response = trainingProgramsService.enrollInProgram(
            trainingProgramId.value,
            EnrollRequestBody(schedule.toEnrollRequestSchedule())
        )

        // The listener is told about the enrollment before the result is mapped
        if (response is Result4.Success) {
            val enrollment = response.value
            trainingProgramEnrolledListener.handle(enrollment)
        }

        // A failure carries the HttpError through unchanged, and the handler is not called for it.
        return when (response) {
            is Result4.Failure -> AsyncResultSource.Outcome.Failure(response.error)
            is Result4.Success -> AsyncResultSource.Outcome.Success(
                result = mapEnrollment(response.value)
            )
        }
    }

    /**
     * Copies program details, coaches and dates from the enrollment; a null weeklySchedule stays
     * null, and slots with the same day and part of day collapse into one in the set.
     */
    private fun mapEnrollment(enrollment: TrainingProgramEnrollment): CompletedProgram {
        return CompletedProgram(
            id = enrollment.id,
            trainingProgramId = enrollment.trainingProgramId,
            title = enrollment.trainingProgram.title,
            description = enrollment.trainingProgram.description,
            trainingPlanCount = enrollment.trainingProgram.trainingPlanCount,
            progress = enrollment.run {
                // Completed fraction as a Double, e.g. 3 of 12 elements gives 0.25; a total of
                // zero gives NaN, or Infinity if some are completed, since Double division does
                // not throw.
                progress.completedElementCount.toDouble()
                    .div(progress.totalElementCount.toDouble())
            },
            programSvg = enrollment.trainingProgram.programSvg,
            previewCover = enrollment.trainingProgram.previewCover,
            coverUrl = enrollment.trainingProgram.coverUrl,
            coaches = enrollment.trainingProgram.coaches.map { CoachMapper.toCoach(it) },
            weeklySchedule = enrollment.weeklySchedule
                ?.map { mapScheduleElement(it) }
                ?.toSet(),
            dateRange = CompletedProgram.DateRange(
                startDate = enrollment.createdAt,
                endDate = enrollment.progress.completedAt
            )
        )
    }

    /**
     * Maps an API schedule element back to the app's slot, keeping the day as is; the when has one
     * branch per API part of day.
     */
    private fun mapScheduleElement(element: WeeklyScheduleElement): CompletedProgram.Slot {
        return CompletedProgram.Slot(
            dayOfWeek = element.dayOfWeek,
            partOfDay = when (element.partOfDay) {
                WeeklyScheduleElement.PartOfDay.Morning -> PartOfDay.Morning
                WeeklyScheduleElement.PartOfDay.Afternoon -> PartOfDay.Afternoon
                WeeklyScheduleElement.PartOfDay.Evening -> PartOfDay.Evening
                WeeklyScheduleElement.PartOfDay.Night -> PartOfDay.Night
            }
        )
    }

    /**
     * Produces one element per selected part of day, all on the same day; a day with no parts
     * contributes nothing.
     */
    private fun ScheduleSelection.SelectedDay.mapDaySchedule(): List<WeeklyScheduleElement> {
        return partsOfDay.map { part ->
            WeeklyScheduleElement(
                dayOfWeek,
                when (part) {
                    PartOfDay.Morning -> WeeklyScheduleElement.PartOfDay.Morning
                    PartOfDay.Afternoon -> WeeklyScheduleElement.PartOfDay.Afternoon
                    PartOfDay.Evening -> WeeklyScheduleElement.PartOfDay.Evening
                    PartOfDay.Night -> WeeklyScheduleElement.PartOfDay.Night
                }
            )
        }
    }

    /**
     * A null selection gives null, so the request body carries no schedule; otherwise all days are
     * flattened, e.g. Monday with Morning and Evening plus Friday with Night gives three elements.
     */
    private fun ScheduleSelection?.toEnrollRequestSchedule(): List<WeeklyScheduleElement>? {
        return this?.run {
            days.flatMap { it.mapDaySchedule() }
        }
    }
}
