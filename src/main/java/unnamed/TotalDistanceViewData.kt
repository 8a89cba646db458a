package unnamed

import io.reactivex.Observable

/**
 * The distance rowed so far ([TotalDistanceTitle]). Subscribers share one mapping of the distances
 * and late ones get the latest value.
 */
class TotalDistanceViewData(private val totalDistance: Observable<Distance>) : ViewData {
    private val stream: Observable<TotalDistanceTitle> by lazy {
        totalDistance.map { TotalDistanceTitle(it) }.replay(1).refCount()
    }

    override fun getViewData(): Observable<out VisualisationValueWrapper> = stream
}
