package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

class ScheduleProvider(
    private val trainingProgramEnrollmentProvider: TrainingProgramEnrollmentProvider,
    private val trainingEnrollmentsService: EnrollmentsApi,
) {

    data class EnrollmentScheduleItem(
        val trainingProgramEnrollment: TrainingProgramEnrollment,
        val scheduleItem: TrainingScheduler.ScheduleItem,
    )

    /**
     * Built once, on first access. A failure loading enrollments is passed through unchanged,
     * while per-program failures are absorbed in toScheduledItems.
     */
    val schedule: Flow<Result<List<EnrollmentScheduleItem>>> by lazy {
        trainingProgramEnrollmentProvider.enrollments.map {
            when (it) {
                is Result.Success -> Result.Success(filterUnscheduled(it.value))
                is Result.Failure -> it
            }
        }.map {
            when (it) {
                is Result.Success -> Result.Success(it.value.toScheduledItems())
                is Result.Failure -> it
            }
        }
    }

    /**
     * Only enrollments that are neither unenrolled nor completed get scheduled.
     */
    private fun filterUnscheduled(list: List<TrainingProgramEnrollment>) =
        list.filter { it.unenrolledAt == null }
            .filter { it.progress.completedAt == null }

    /**
     * Asks the enrollment provider to load; schedule is derived from that provider's enrollments
     * flow.
     */
    suspend fun prefetch() {
        trainingProgramEnrollmentProvider.load()
    }

    private suspend fun List<TrainingProgramEnrollment>.toScheduledItems(): List<EnrollmentScheduleItem> {
        // Elements are fetched one enrollment at a time, in list order. A failed fetch adds no
        // items for that enrollment and does not fail the whole schedule.
        return map { scheduleForEnrollment(it) }
            .map {
                when (it) {
                    is Result.Success -> it.value
                    is Result.Failure -> emptyList()
                }
            }
            .flatten()
    }

    private suspend fun scheduleForEnrollment(trainingProgramEnrollment: TrainingProgramEnrollment): Result<List<EnrollmentScheduleItem>> {
        return when (val elements =
            trainingEnrollmentsService.getElements(trainingProgramEnrollment.trainingProgram.id)) {
            is Result.Failure -> {
                elements
            }
            is Result.Success -> {
                val items = TrainingScheduler.scheduleItems(
                    elements.value,
                    trainingProgramEnrollment
                )
                Result.Success(items.map {
                    EnrollmentScheduleItem(
                        trainingProgramEnrollment,
                        it
                    )
                })
            }
        }
    }
}
