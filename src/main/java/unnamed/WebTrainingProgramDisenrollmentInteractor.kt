/*
 * Deletes one training program enrollment as an Rx Single, notifies the listener only after a
 * successful delete, then maps the outcome to an ApiResult.
 */
package unnamed

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import unnamed.ResultHolder.ApiResult

class WebTrainingProgramDisenrollmentInteractor(
    private val trainingProgramEnrollmentId: TrainingProgramEnrollmentId,
    private val trainingEnrollmentsService: EnrollmentsApi,
    private val enrollmentDisenrolledListener: EnrollmentDisenrolledListener,
) : ResultHolder {
    override fun observeResults(): Single<ApiResult> =
        rxSingle {
            val result = trainingEnrollmentsService.deleteEnrollment(trainingProgramEnrollmentId.value)
            if (result is Result4.Success) {
                enrollmentDisenrolledListener.onEnrollmentDisenrolled()
            }
            result
        }
            .map { toResult(it) }

    private fun toResult(result: Result4<Unit>): ApiResult =
        when (result) {
            is Result4.Success -> ApiResult.Idle
            is Result4.Failure ->
                if (result.error is HttpError.ConnectionError) {
                    ApiResult.Pending
                } else {
                    // A failure that is not a connection error carries its status code, or 0 when
                    // that is null. For example, a failure with a null statusCode becomes
                    // HttpError(0), while a connection error becomes Pending.
                    ApiResult.HttpError(result.error.statusCode ?: 0)
                }
        }
}
