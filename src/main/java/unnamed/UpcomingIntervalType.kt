package unnamed

import android.content.res.Resources
import io.reactivex.Observable

/**
 * Stateless data type for where the interval being rowed will end at the pace so far: the finish
 * time of a distance interval, the distance of a timed one; its key is "intervalprojection".
 */
object UpcomingIntervalType : ValueFormatter2 {
    @JvmField
    val KEY = DataView2("intervalprojection")

    override fun getKey(): DataView2 = KEY

    override fun getLabel(resources: Resources): String = resources.getString(R.string.interval_projection)

    /** Pairs this type with the stream of the interval being rowed. */
    fun create(currentInterval: Observable<CurrentInterval>) =
        MetricValue(this, IntervalProjectionViewData(currentInterval))
}
