package unnamed

import io.reactivex.Single

/** Saves the plan being built under the title the user typed. */
interface ExplicitIntervalTrainingSaver {
    fun save(plan: String): Single<BuilderIntervalPlanDetails>
}
