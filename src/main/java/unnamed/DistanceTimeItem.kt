package unnamed

import android.content.res.Resources
import io.reactivex.Observable
import java.time.Duration

/**
 * Data type for the average split of a session: the distance rowed over the time since the start.
 * Its key is "avg_split".
 */
class DistanceTimeItem private constructor() : ValueFormatter2 {
    override fun getKey(): DataView2 = KEY

    override fun getLabel(resources: Resources): String =
        resources.getString(R.string.history_details_avg_speed_label)

    companion object {
        @JvmField
        val INSTANCE = DistanceTimeItem()

        @JvmField
        val KEY = DataView2("avg_split")

        /** No split is shown before the first metre is rowed. */
        fun create(distance: Observable<Distance>, elapsedTime: Observable<Duration>): MetricValue =
            MetricValue(INSTANCE, DistanceTimeViewData(distance, elapsedTime))
    }
}
