/*
 * Maps the schedule provider's flow of enrollment items into a flow of the next training element
 * to show. Each successful list is reduced, by ScheduleSelector and the current time, to one
 * element, and the entry holding that element becomes a view model; failures pass through
 * unchanged. The mapped flow is built once, and refresh only delegates to the schedule provider's
 * prefetch.
 */
package unnamed

import java.time.ZonedDateTime
import java.util.NoSuchElementException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import unnamed.ScheduleProvider.EnrollmentScheduleItem

class DefaultNextElementProvider(private val scheduleProvider: ScheduleProvider) : NextElementProvider {

    private class MappingFlow(
        private val flow: Flow<Result4<List<EnrollmentScheduleItem>>>,
        private val owner: DefaultNextElementProvider,
    ) : Flow<Result4<NextElementViewModel?>> {

        override suspend fun collect(collector: FlowCollector<Result4<NextElementViewModel?>>) {
            flow.collect(MappingCollector(collector, owner))
        }
    }

    /**
     * Built on first access and then reused, so every nextElement call returns the same flow
     * instance.
     */
    private val nextElementFlow: Lazy<Flow<Result4<NextElementViewModel?>>> = lazy {
        MappingFlow(scheduleProvider.schedule, this)
    }

    override fun nextElement(): Flow<Result4<NextElementViewModel?>> {
        return nextElementFlow.value
    }

    /**
     * The current time is read on each emission, so the same list can select a different element
     * later; a null selection yields a null view model rather than a failure.
     */
    private fun buildNextElement(list: List<EnrollmentScheduleItem>): NextElementViewModel? {
        val forScheduleSelection = list
            .map { ScheduleSelector.ScheduleItem(it.scheduleItem.zonedDateTime, it.scheduleItem.trainingProgramElement) }
        val scheduleSelection = ScheduleSelector.INSTANCE.select(forScheduleSelection, ZonedDateTime.now())
            ?: return null
        for (entry in list) {
            if (entry.scheduleItem.trainingProgramElement == scheduleSelection) {
                val enrollment = entry.trainingProgramEnrollment
                val item = entry.scheduleItem
                // Program title, element title, progress, enrollment id, element and coach.
                return NextElementViewModel(
                    enrollment.trainingProgram.title,
                    scheduleSelection.title,
                    progressOf(enrollment),
                    enrollment.id,
                    TrainingPlanConverter.INSTANCE.convertPlanWithId(
                        item.trainingProgramElement.elementId, item.trainingProgramElement.trainingPlan
                    ),
                    enrollment.trainingProgram.coaches.firstOrNull()?.let(CoachMapper::toCoach)
                )
            }
        }
        // Reached only when the selected element equals no entry's element, which makes the
        // emission throw to the collector.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Completed over total, e.g. 3 of 12 elements gives 0.25; a total of zero or less gives 0
     * instead of dividing.
     */
    private fun progressOf(tre: TrainingProgramEnrollment): Float {
        val progress2 = tre.progress
        val total = progress2.totalElementCount
        if (total > 0) {
            return progress2.completedElementCount.toFloat() / total
        }
        return 0F
    }

    suspend fun refresh() {
        scheduleProvider.prefetch()
    }

    // Passes failures through and maps a loaded schedule to its next element.
    private class MappingCollector(
        private val collector: FlowCollector<Result4<NextElementViewModel?>>,
        private val owner: DefaultNextElementProvider,
    ) : FlowCollector<Result4<List<EnrollmentScheduleItem>>> {
        /**
         * An exception from buildNextElement propagates out of emit and ends collection of the
         * mapped flow.
         */
        override suspend fun emit(value: Result4<List<EnrollmentScheduleItem>>) {
            val collected = when(value) {
                is Result4.Failure -> {
                    value
                }
                is Result4.Success -> {
                    val nextElement = owner.buildNextElement(value.value)
                    Result4.Success(nextElement)
                }
            }
            collector.emit(collected)
        }
    }
}
