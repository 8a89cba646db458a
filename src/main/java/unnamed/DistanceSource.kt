package unnamed

import android.content.res.Resources
import io.reactivex.Observable

/**
 * Data type for the distance still to row in a distance session. Its key is "distanceleft".
 */
class DistanceSource private constructor() : ValueFormatter2 {
    override fun getKey(): DataView2 = KEY

    override fun getLabel(resources: Resources): String = resources.getString(R.string.distance_left)

    companion object {
        @JvmField
        val INSTANCE = DistanceSource()

        @JvmField
        val KEY = DataView2("distanceleft")

        /** Pairs this type with the stream of the distance left. */
        fun from(distanceLeft: Observable<Distance>): MetricValue =
            MetricValue(INSTANCE, TotalDistanceViewData(distanceLeft))
    }
}
