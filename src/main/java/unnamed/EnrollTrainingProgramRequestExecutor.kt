package unnamed

import pelsanor.connect.web.api.training.WeeklyScheduleElement
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.api.training.programs.EnrollRequestBody

/**
 * Enrolls the user in one training program and maps the returned enrollment to a CompletedProgram,
 * notifying the listener on success.
 */
class EnrollTrainingProgramRequestExecutor internal constructor(
    private val trainingProgramId: TrainingProgramId,
    private val schedule: ScheduleSelection?,
    private val trainingProgramsService: TrainingProgramsApi,
    private val trainingProgramEnrolledListener: TrainingProgramEnrolledListener
) : AsyncResultSource<CompletedProgram> {

    override suspend fun executeRequest(): Outcome<CompletedProgram> {
        val response = trainingProgramsService.enrollInProgram(
            trainingProgramsId = trainingProgramId.value,
            body = EnrollRequestBody(schedule.toEnrollRequestSchedule())
        )

        // The listener is told about the enrollment before the result is mapped
        if (response is Result4.Success) {
            val enrollment = response.value
            trainingProgramEnrolledListener.handle(enrollment)
        }

        return when (response) {
            is Result4.Failure -> Outcome.Failure(response.error)
            is Result4.Success -> Outcome.Success(
                value = mapEnrollment(response.value)
            )
        }
    }

    private fun mapEnrollment(enrollment: TrainingProgramEnrollment): CompletedProgram {
        return CompletedProgram(
            id = enrollment.id,
            trainingProgramId = enrollment.trainingProgramId,
            title = enrollment.trainingProgram.title,
            subTitle = enrollment.trainingProgram.subTitle,
            duration = enrollment.trainingProgram.duration,
            progress = enrollment.run {
                // Fraction of workouts done, e.g. 3 of 12 gives 0.25. Double division does not
                // throw on zero: 0 of 0 gives NaN, and n of 0 gives Infinity.
                progress.completedWorkouts.toDouble()
                    .div(progress.totalWorkouts.toDouble())
            },
            imageUrl = enrollment.trainingProgram.imageUrl,
            previewImageUrl = enrollment.trainingProgram.previewImageUrl,
            level = enrollment.trainingProgram.level,
            coaches = enrollment.trainingProgram.coaches.map { CoachMapper.toCoach(it) },
            weeklySchedule = enrollment.weeklySchedule
                ?.map { mapScheduleElement(it) }
                ?.toSet(),
            summary = CompletedProgram.Summary(
                enrolledDate = enrollment.createdAt,
                workoutCount = enrollment.progress.workoutCount
            )
        )
    }

    private fun mapScheduleElement(element: WeeklyScheduleElement): CompletedProgram.ScheduleEntry {
        return CompletedProgram.ScheduleEntry(
            dayOfWeek = element.dayOfWeek,
            partOfDay = when (element.partOfDay) {
                WeeklyScheduleElement.DayPart.Morning -> PartOfDay.Morning
                WeeklyScheduleElement.DayPart.Afternoon -> PartOfDay.Afternoon
                WeeklyScheduleElement.DayPart.Evening -> PartOfDay.Evening
                WeeklyScheduleElement.DayPart.Night -> PartOfDay.Night
            }
        )
    }

    private fun ScheduleSelection.SelectedDay.mapDaySchedule(): List<WeeklyScheduleElement> {
        return partsOfDay.map { part ->
            WeeklyScheduleElement(
                dayOfWeek = dayOfWeek,
                partOfDay = when (part) {
                    PartOfDay.Morning -> WeeklyScheduleElement.DayPart.Morning
                    PartOfDay.Afternoon -> WeeklyScheduleElement.DayPart.Afternoon
                    PartOfDay.Evening -> WeeklyScheduleElement.DayPart.Evening
                    PartOfDay.Night -> WeeklyScheduleElement.DayPart.Night
                }
            )
        }
    }

    /**
     * With no selection the request carries a null schedule rather than an empty list.
     */
    private fun ScheduleSelection?.toEnrollRequestSchedule(): List<WeeklyScheduleElement>? {
        return this?.run {
            // Each selected day gives one element per part of day, e.g. two days with two parts
            // each give four elements. No days gives an empty list.
            days.flatMap { it.mapDaySchedule() }
        }
    }
}
