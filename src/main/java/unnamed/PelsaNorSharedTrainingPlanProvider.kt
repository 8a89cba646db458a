/*
 * Fetches a shared training plan by token id and turns the service result into a CoachPlanResult.
 * The suspend call runs inside an Rx Single, so each subscription fetches again.
 */
package unnamed

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import unnamed.CoachPlanFetcher.CoachPlanResult

internal class PelsaNorSharedTrainingPlanProvider (

    private val sharedTrainingPlanService: SharedTrainingPlanApi
) : CoachPlanFetcher {

    override fun fetchCoachPlan(token: TrainingPlanToken): Single<CoachPlanResult> {
        val single = rxSingle {
            val result = sharedTrainingPlanService.getSharedPlan(token.id)
            // Any other failure becomes HttpError with its status code; a missing code gives
            // HttpError(0).
            when(result) {
                is Result4.Failure -> {
                    // Connection errors map to Idle instead of an HTTP error code
                    if(result.error is HttpError.ConnectionError)
                        CoachPlanResult.Idle
                    else
                        CoachPlanResult.HttpError(result.error.statusCode ?: 0)
                }
                is Result4.Success -> {
                    val value = result.value
                    // The coach goes through CoachMapper, and the summary takes the plan id, uses
                    // the title as its name and holds the converted plan.
                    CoachPlanResult.Success(
                        CoachMapper.toCoach(value.coach),
                        TrainingPlanSummary(
                            id = value.trainingPlan.id,
                            name = value.trainingPlan.title,
                            trainingPlan = TrainingPlanConverter.INSTANCE.convertPlan(value.trainingPlan)
                        )
                    )
                }
            }
        }
        return single
    }
}
