/*
 * Models workout sessions as a sealed hierarchy, so a when over Session must cover every case: an
 * empty object and four data variants that each carry a trainingPlanId.
 */
package unnamed

import java.time.Duration

sealed class Session {
        object EmptySession : Session()

        /**
         * Only the interval variant carries a title, and that title may be null.
         */
        data class IntervalSession(val workout: List<IntervalWorkoutBlock>,
                                   val trainingPlanId: Profile,
                                   val trainingPlanTitle: String?) : Session()

        data class TimeSession(val time: Duration,
                               val trainingPlanId: Profile) : Session()

        data class DistanceSession(val distance: Distance,
                                   val trainingPlanId: Profile
        ) : Session()

        data class VideoSession(val time: Duration,
                                val hlsUrl: HlsUrl,
                                val trainingPlanId: Profile
        ) : Session()
    }
