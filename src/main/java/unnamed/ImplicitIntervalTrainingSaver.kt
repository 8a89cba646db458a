package unnamed

import io.reactivex.Single

/** Saves the plan being built without asking for a title (quick start). */
interface ImplicitIntervalTrainingSaver {
    fun save(): Single<BuilderIntervalPlanDetails>
}
