package unnamed

import io.reactivex.Single

/** Stores a one-part distance training plan and answers its local id. */
interface DistancePlanIdCreator {
    fun createPlan(distance: Distance, name: String?): Single<CreatorResult>

    data class CreatorResult(val trainingPlanId: TrainingPlanId, val distance: Distance)
}
