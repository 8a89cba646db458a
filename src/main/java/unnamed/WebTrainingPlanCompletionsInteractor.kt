/*
 * Marks one training program element in one enrollment as complete through the enrollments API,
 * then logs the returned state.
 */
package unnamed

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.rxSingle

class WebTrainingPlanCompletionsInteractor(
    private val trainingEnrollmentsService: EnrollmentsApi,
    private val trainingProgramEnrollmentId: TrainingProgramEnrollmentId,
    private val trainingProgramElementId: TrainingProgramElementId
): TrainingCompletionsInteractor {

  /** Asks the [trainingEnrollmentsService] to mark the [trainingProgramElementId] in the
   * [trainingProgramEnrollmentId] as completed and logs the resulting [LoadState].
   */
  override fun maskAsCompleted(): Disposable = rxSingle {
    // The call starts at once because subscribe runs here. Disposing the returned Disposable
    // cancels the coroutine, and since no error consumer is given, a failure goes to
    // RxJavaPlugins.onError.
    trainingEnrollmentsService.markElementComplete(trainingProgramEnrollmentId.value,
                                                   trainingProgramElementId.value)
  }.subscribe { loadState ->
    AppLogger.logInfo("WebTrainingPlanCompletionsInteractor", "Marking training program element ${trainingProgramElementId.value} " +
        "in enrollment ${trainingProgramEnrollmentId.value} as completed was $loadState")
  }
}
