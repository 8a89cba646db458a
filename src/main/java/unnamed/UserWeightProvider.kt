package unnamed

import io.reactivex.Single

/** The user's latest body weight. */
interface UserWeightProvider {
    val weight: Single<BodyWeight>
}
