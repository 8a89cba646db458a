package unnamed

import android.content.res.Resources
import io.reactivex.Observable

/**
 * Where the interval being rowed will end at the pace so far: the finish time of a distance
 * interval, the distance at the end of a timed one. Rest, off-erg and pace-less intervals show
 * nothing. Subscribers share one mapping and late ones get the latest value.
 */
class IntervalProjectionViewData(private val currentInterval: Observable<CurrentInterval>) : ViewData {
    private val stream: Observable<VisualisationValueWrapper> by lazy {
        currentInterval.map<VisualisationValueWrapper> { interval ->
            when {
                interval is CurrentInterval.DistanceInterval && interval.time != null ->
                    ProjectionLabel(DurationFormatter2.instance.format2(interval.time))
                interval is CurrentInterval.TimeInterval && interval.distance != null ->
                    ProjectionLabel(DistanceFormatter.INSTANCE.formatMeters(interval.distance))
                else -> VisualisationValueWrapper.FACTORY.create()
            }
        }.replay(1).refCount()
    }

    override fun getViewData(): Observable<out VisualisationValueWrapper> = stream

    class ProjectionLabel(private val projection: String) : ResourceText() {
        override fun getShortTitle(resources: Resources): String = projection
    }
}
