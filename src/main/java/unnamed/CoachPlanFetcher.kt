/*
 * Declares the asynchronous fetch of a coach plan, whose single result is idle, a coach with a
 * shared training plan, or an HTTP error code.
 */
package unnamed

import io.reactivex.Single

interface CoachPlanFetcher {
    sealed class CoachPlanResult {
        object Idle : CoachPlanResult()
        data class Success(val coach: CoachProfile, val sharedTrainingPlan: TrainingPlanSummary) : CoachPlanResult()
        data class HttpError(val httpCode: Int) : CoachPlanResult()
    }

    fun fetchCoachPlan(token: TrainingPlanToken): Single<CoachPlanResult>
}
