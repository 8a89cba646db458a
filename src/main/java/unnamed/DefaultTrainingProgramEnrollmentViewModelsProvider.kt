/*
 * Builds the enrollment screen's list of markers by merging four inputs: workout ids, program
 * totals, enrollments and the notification preference. Each enrollment also triggers two service
 * calls, for its elements and its upcoming elements. WorkoutScheduleMapper turns the merged values
 * into the list, which is shared as one Rx stream. The stream is built on the first read of
 * viewModels and replays its latest list to each new subscriber. refresh only asks the enrollment
 * source to fetch; the list changes only through what the merged flows emit.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollmentElement
import pelsanor.connect.web.api.training.enrollments.UpcomingTrainingProgramEnrollmentElementResult
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxCompletable

internal class DefaultTrainingProgramEnrollmentViewModelsProvider(
  private val enrollmentId: TrainingProgramEnrollmentId,
  private val eagerTrainingProgramElementWorkoutIdProvider: ElementWorkoutIdProvider,
  private val eagerTrainingProgramTotalsProvider: TrainingProgramTotalsProvider,
  private val trainingProgramEnrollmentProvider: TrainingEnrollmentSource,
  private val trainingEnrollmentsService: EnrollmentsApi,
  private val trainingProgramEnrollmentNotificationPreferenceProvider: TrainingProgramEnrollmentNotificationPreferenceProvider,
) : TrainingProgramEnrollmentViewModelsProvider {

  /**
   * lazy builds the stream once per provider, on the first read of viewModels, so every subscriber
   * shares the same upstream.
   */
  private val viewModelsLazy = lazy {
    // combine emits nothing until all four sources have emitted once, then rebuilds the whole list
    // whenever any of them emits. Each enrollment is paired with a fresh fetch of its elements and
    // upcoming elements, kept in that order in the inner pair. replay(1).refCount() keeps one
    // collection while there are subscribers, cancels it when the last one leaves, and starts
    // again on the next subscription.
    combine(
      eagerTrainingProgramElementWorkoutIdProvider.getWorkoutIds().asFlow(),
      eagerTrainingProgramTotalsProvider.getTotals().asFlow(),
      trainingProgramEnrollmentProvider
        .enrollmentsFlow()
        .map { it to elementsAndProgress() },
      trainingProgramEnrollmentNotificationPreferenceProvider.isEnabled(),
    ) { workoutIdForElements, trainingProgramTotals, enrollmentAndElements, isEnabled ->
      buildViewModels(
        workoutIdForElements,
        trainingProgramTotals,
        enrollmentAndElements.first,
        enrollmentAndElements.second.first,
        enrollmentAndElements.second.second,
        isEnabled
      )
    }
      .asObservable()
      .replay(1)
      .refCount()
  }

  /**
   * The Completable completes when fetchEnrollment returns, and fails with its exception if it
   * throws.
   */
  override fun refresh(): Completable = rxCompletable {
    trainingProgramEnrollmentProvider.fetchEnrollment()
  }

  override val viewModels: Observable<List<MarkerBase>>
    get() = viewModelsLazy.value

  /**
   * Both service calls run in parallel inside coroutineScope. If either throws, the other is
   * cancelled and the exception passes to the caller, which is the map step of the combined flow.
   */
  private suspend fun elementsAndProgress(): Pair<Result4<List<TrainingProgramEnrollmentElement>>, Result4<UpcomingTrainingProgramEnrollmentElementResult>> =
    coroutineScope {
      val trainingProgramEnrollmentElements = async {
        trainingEnrollmentsService.getElements(enrollmentId.value)
      }
      val upcomingTrainingProgramEnrollmentElementResult = async {
        trainingEnrollmentsService.getUpcomingElements(enrollmentId.value)
      }
      trainingProgramEnrollmentElements.await() to upcomingTrainingProgramEnrollmentElementResult.await()
    }

  /**
   * Forwards its arguments unchanged, in the same order, to the shared mapper instance.
   */
  private fun buildViewModels(
    workoutIds: Map<TrainingProgramElementId, WorkoutEvent>,
    totals: TrainingProgramTotals,
    trainingProgramEnrollmentResult: Result4<TrainingProgramEnrollment>,
    schedule: Result4<List<TrainingProgramEnrollmentElement>>,
    statusResult: Result4<UpcomingTrainingProgramEnrollmentElementResult>,
    isEnabled: Boolean
  ) =
    WorkoutScheduleMapper.INSTANCE.buildPlanItems(
      workoutIds,
      totals,
      trainingProgramEnrollmentResult,
      schedule,
      statusResult,
      isEnabled
    )
}
