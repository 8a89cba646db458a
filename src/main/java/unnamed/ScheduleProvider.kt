/*
 * Turns the enrollment flow into a flow of schedule entries. Failures pass through unchanged.
 * Successful lists are cut to active, unfinished enrollments, and each enrollment is expanded into
 * scheduler items built from its elements fetched from the API. Each entry pairs an item with its
 * enrollment. prefetch only delegates to the enrollment provider's refresh.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment

class ScheduleProvider(
    private val trainingProgramEnrollmentProvider: TrainingProgramEnrollmentsProvider,
    private val trainingEnrollmentsService: EnrollmentsApi,
) {

    data class EnrollmentScheduleItem(
        val trainingProgramEnrollment: TrainingProgramEnrollment,
        val scheduleItem: TrainingScheduler.ScheduleItem,
    )

    /**
     * Built once on first access; each emitted list is filtered, then scheduled one enrollment at
     * a time inside the map.
     */
    val schedule: Flow<Result4<List<EnrollmentScheduleItem>>> by lazy {
        trainingProgramEnrollmentProvider.enrollments().map {
            when (it) {
                is Result4.Success -> Result4.Success(filterUnscheduled(it.value))
                is Result4.Failure -> it
            }
        }.map {
            when (it) {
                is Result4.Success -> Result4.Success(it.value.toScheduledItems())
                is Result4.Failure -> it
            }
        }
    }

    /**
     * Keeps enrollments with neither an unenrollment nor a completion time; of three where one is
     * unenrolled and one completed, one remains.
     */
    private fun filterUnscheduled(list: List<TrainingProgramEnrollment>) =
        list.filter { it.unenrolledAt == null }
            .filter { it.progress.completedAt == null }

    suspend fun prefetch() {
        trainingProgramEnrollmentProvider.refresh()
    }

    private suspend fun List<TrainingProgramEnrollment>.toScheduledItems(): List<EnrollmentScheduleItem> {
        // A failed element lookup contributes an empty list, so it drops only that enrollment's
        // items and the overall result stays Success.
        return map { scheduleForEnrollment(it) }
            .map {
                when (it) {
                    is Result4.Success -> it.value
                    is Result4.Failure -> emptyList()
                }
            }
            .flatten()
    }

    private suspend fun scheduleForEnrollment(trainingProgramEnrollment: TrainingProgramEnrollment): Result4<List<EnrollmentScheduleItem>> {
        return when (val elements =
            trainingEnrollmentsService.getElements(trainingProgramEnrollment.id.value)) {
            is Result4.Failure -> {
                elements
            }
            is Result4.Success -> {
                val items = TrainingScheduler.INSTANCE.scheduleItems(
                    elements.value,
                    trainingProgramEnrollment
                )
                Result4.Success(items.map {
                    EnrollmentScheduleItem(
                        trainingProgramEnrollment,
                        it
                    )
                })
            }
        }
    }
}
