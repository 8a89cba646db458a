package unnamed

import android.content.res.Resources
import io.reactivex.Observable

/**
 * What is left of the interval being rowed: meters for a distance interval, minutes and seconds for
 * the others, under the interval's kind. Subscribers share one mapping and late ones get the
 * latest value.
 */
class CurrentIntervalViewData(private val currentInterval: Observable<CurrentInterval>) : ViewData {
    private val stream: Observable<CurrentIntervalLabel> by lazy {
        currentInterval.map { CurrentIntervalLabel(it) }.replay(1).refCount()
    }

    override fun getViewData(): Observable<out VisualisationValueWrapper> = stream

    class CurrentIntervalLabel(private val interval: CurrentInterval) : ResourceText() {
        override fun getPrimaryResId(): Int = when (interval) {
            is CurrentInterval.TimeInterval -> R.string.intervals_type_timed
            is CurrentInterval.DistanceInterval -> R.string.intervals_type_distance
            is CurrentInterval.RestInterval -> R.string.intervals_type_rest
            is CurrentInterval.OffErgInterval -> R.string.intervals_type_reporting
        }

        override fun getShortTitle(resources: Resources): String = when (interval) {
            is CurrentInterval.DistanceInterval -> DistanceFormatter.INSTANCE.formatMeters(interval.remaining)
            is CurrentInterval.TimeInterval ->
                DurationFormatter2.instance.formatMinutesSeconds(interval.remaining, TrendDirection.Up)
            is CurrentInterval.RestInterval ->
                DurationFormatter2.instance.formatMinutesSeconds(interval.remaining, TrendDirection.Up)
            is CurrentInterval.OffErgInterval ->
                DurationFormatter2.instance.formatMinutesSeconds(interval.remaining, TrendDirection.Up)
        }
    }
}
