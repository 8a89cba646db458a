/*
 * Turns each emission of the enrollments flow into one screen state for the training programs
 * list. For every enrollment result it first fetches the training programs and, only when programs
 * and enrollments both succeeded, the coaches. Any failure becomes a Finished state holding a
 * single Failure item; full success goes to buildViewModel, which lays out an ordered list of
 * section items. The flow is exposed as an Observable that starts with Idle and replays the latest
 * state to every subscriber of one shared upstream. dismiss only launches an enrollment refresh in
 * the given scope.
 */
package unnamed

import pelsanor.connect.web.api.training.WeeklyScheduleElement
import pelsanor.connect.web.api.training.coaches.Coach
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.api.training.programs.TrainingProgram
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TrainingProgramsViewModelProvider(
    private val trainingProgramEnrollmentsProvider: TrainingProgramEnrollmentsProvider,
    private val trainingProgramsService: TrainingProgramsApi,
    private val coachesService: CoachesApi,
    private val scope: CoroutineScope
) : UiEvents {
    /**
     * Built on the first getEvents call. replay(1).refCount() lets concurrent subscribers share
     * one collection of the flow, and a late subscriber receives the last state at once. After the
     * last subscriber leaves, a later subscriber starts a new collection that begins again with
     * Idle.
     */
    private val viewModels by lazy {
        trainingProgramEnrollmentsProvider.enrollments()
            .map { enrollmentLoadState ->
                when (val trainingProgramsTry = trainingProgramsService.getTrainingPrograms()) {
                    is Result4.Failure -> SyncState.Finished(
                        listOf(
                            TrainingProgramState.Failure(
                                trainingProgramsTry.error
                            )
                        )
                    )
                    is Result4.Success -> {
                        val trainingPrograms = trainingProgramsTry.value
                        when (enrollmentLoadState) {
                            is Result4.Failure -> SyncState.Finished(
                                listOf(
                                    TrainingProgramState.Failure(
                                        enrollmentLoadState.error
                                    )
                                )
                            )
                            is Result4.Success -> {
                                val programEnrollments = enrollmentLoadState.value
                                // Coaches are requested only on this fully successful path, so a
                                // failed programs or enrollments load never triggers the coaches
                                // call.
                                when (val coachesTry = coachesService.fetchCoaches()) {
                                    is Result4.Failure -> SyncState.Finished(
                                        listOf(
                                            TrainingProgramState.Failure(
                                                coachesTry.error
                                            )
                                        )
                                    )
                                    is Result4.Success -> buildViewModel(
                                        trainingPrograms = trainingPrograms,
                                        enrollments = programEnrollments,
                                        coaches = coachesTry.value
                                    )
                                }
                            }
                        }
                    }
                }
            }
            .asObservable()
            .startWith(SyncState.Idle)
            .replay(1)
            .refCount()
    }

    /**
     * Returns the same shared Observable on every call.
     */
    override fun getEvents(): Observable<SyncState> = viewModels

    override fun dismiss() {
        // Runs asynchronously in the given scope, so dismiss returns before the refresh finishes.
        scope.launch {
            trainingProgramEnrollmentsProvider.refresh()
        }
    }

    private fun buildViewModel(
        trainingPrograms: List<TrainingProgram>,
        enrollments: List<TrainingProgramEnrollment>,
        coaches: List<Coach>
    ): SyncState {
        // The Idle item always heads the list, whatever sections follow.
        val viewModel = mutableListOf<TrainingProgramState>(TrainingProgramState.Idle)

        // Enrollments with an unenrolledAt value are dropped from both enrollment sections.
        // Because availablePrograms is filtered against this list, a program the user left shows
        // up again as available.
        val enrolledTrainingPrograms = enrollments.filter { it.unenrolledAt == null }

        // A progress ratio of exactly 1.0 marks a completed program.
        val activeEnrollments = enrolledTrainingPrograms.filter { trainingProgramEnrollment ->
            trainingProgramEnrollment.progress.completedElementCount.toDouble() / trainingProgramEnrollment.progress.totalElementCount != 1.0
        }

        // Together with the filter above this splits enrolledTrainingPrograms with no overlap. For
        // example, 4 of 4 elements gives 1.0 and lands here, while 3 of 4 gives 0.75 and stays
        // active. With a totalElementCount of 0 the division yields NaN or Infinity, never 1.0, so
        // such an enrollment counts as active.
        val completedEnrollments = enrolledTrainingPrograms.filter { trainingProgramEnrollment ->
            trainingProgramEnrollment.progress.completedElementCount.toDouble() / trainingProgramEnrollment.progress.totalElementCount == 1.0
        }

        // The enrollments header is only added when there is at least one active enrollment.
        if(activeEnrollments.isNotEmpty()) {
            viewModel.add(
                TrainingProgramState.Empty
            )

            // The progress value is the same ratio, for example 0.75 for 3 of 4. The date range
            // runs from createdAt to progress.completedAt.
            viewModel.addAll(activeEnrollments.map { enrollment ->
                TrainingProgramState.EnrolledTrainingProgram(
                    CompletedProgram(
                        enrollment.id,
                        enrollment.trainingProgramId,
                        enrollment.trainingProgram.title,
                        enrollment.trainingProgram.description,
                        enrollment.trainingProgram.trainingPlanCount,
                        enrollment.progress.completedElementCount.toDouble() / enrollment.progress.totalElementCount,
                        enrollment.trainingProgram.programSvg,
                        enrollment.trainingProgram.previewCover,
                        enrollment.trainingProgram.coverUrl,
                        enrollment.trainingProgram.coaches.map(CoachMapper::toCoach),
                        enrollment.weeklySchedule?.map { it.toScheduleSlot() }?.toSet(),
                        CompletedProgram.DateRange(enrollment.createdAt, enrollment.progress.completedAt)
                    )
                )
            })
        }

        // The coaches header and the avatar row are both skipped when no coach is visible.
        val coachesToDisplay = coaches.filter { it.isVisibleInMeetOurCoaches() }
        if (coachesToDisplay.isNotEmpty()) {
            // The Loading item comes directly before the avatar row, and both come after the
            // active enrollments.
            viewModel.add(
                element = TrainingProgramState.Loading
            )

            viewModel.add(
                element = TrainingProgramState.CoachAvatars(
                    coachesToDisplay.map(CoachMapper::toCoach)
                )
            )
        }

        // Any current enrollment, active or completed, removes its program from this section.
        // any() matches by program id, so duplicate enrollments for one program change nothing.
        val availablePrograms = trainingPrograms.filterNot { trainingProgram ->
            enrolledTrainingPrograms.any { it.trainingProgramId == trainingProgram.id }
        }

        // The Completed item is added even when no program is available. In that case the
        // Unenrolled item below follows it as the section's only entry.
        viewModel.add(TrainingProgramState.Completed)
        viewModel.addAll(availablePrograms.map { trainingProgram ->
            TrainingProgramState.TrainingProgramLoaded(
                TrainingProgram2(
                    trainingProgram.id,
                    trainingProgram.title,
                    trainingProgram.description,
                    trainingProgram.trainingPlanCount,
                    trainingProgram.programSvg,
                    trainingProgram.previewCover,
                    trainingProgram.coverUrl,
                    trainingProgram.coaches.map(CoachMapper::toCoach)
                )
            )
        })
        if (availablePrograms.isEmpty()) {
            viewModel.add(
                TrainingProgramState.Unenrolled
            )
        }

        // The finished programs header and the finished programs only appear when something has
        // been completed.
        if (completedEnrollments.isNotEmpty()) {
            viewModel.add(TrainingProgramState.Retry)
            // sortedByDescending is stable, so enrollments with the same completedAt stay in
            // title order. first() and last() require a non-empty elementExecutions list.
            val viewModels = completedEnrollments
                .sortedBy { enrollment -> enrollment.trainingProgram.title }
                .sortedByDescending { enrollment -> enrollment.progress.completedAt }
                .map { enrollment ->
                    TrainingProgramState.FinishedEnrolledTrainingProgram(
                        CompletedProgram(
                            enrollment.id,
                            enrollment.trainingProgramId,
                            enrollment.trainingProgram.title,
                            enrollment.trainingProgram.description,
                            enrollment.trainingProgram.trainingPlanCount,
                            enrollment.progress.completedElementCount.toDouble() / enrollment.progress.totalElementCount,
                            enrollment.trainingProgram.programSvg,
                            enrollment.trainingProgram.previewCover,
                            enrollment.trainingProgram.coverUrl,
                            enrollment.trainingProgram.coaches.map(CoachMapper::toCoach),
                            enrollment.weeklySchedule?.map { it.toScheduleSlot() }?.toSet(),
                            CompletedProgram.DateRange(
                                enrollment.progress.elementExecutions.first().executedAt,
                                enrollment.progress.elementExecutions.last().executedAt
                            )
                        )
                    )
                }
            viewModel.addAll(
                viewModels
            )
        }

        // The mutable builder is copied into a read-only list before being emitted.
        return SyncState.Finished(
            viewModel.toList()
        )
    }

    /**
     * Maps each of the four API parts of day one to one onto the app's PartOfDay and passes
     * dayOfWeek through unchanged.
     */
    private fun WeeklyScheduleElement.toScheduleSlot(): CompletedProgram.Slot =
        CompletedProgram.Slot(
            dayOfWeek = dayOfWeek,
            partOfDay = when (partOfDay) {
                WeeklyScheduleElement.PartOfDay.Morning -> PartOfDay.Morning
                WeeklyScheduleElement.PartOfDay.Afternoon -> PartOfDay.Afternoon
                WeeklyScheduleElement.PartOfDay.Evening -> PartOfDay.Evening
                WeeklyScheduleElement.PartOfDay.Night -> PartOfDay.Night
            }
        )
}
