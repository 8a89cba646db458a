/*
 * Samples a stroke rate stream every second, pairing each latest value with fixed bounds, 10 and
 * 45 by default.
 */
package unnamed

import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class StrokeRateProvider @JvmOverloads constructor(
    strokeRate: Observable<StrokeRate>,
    private val minStrokeRate: StrokeRate = StrokeRate(10.0),
    private val maxStrokeRate: StrokeRate = StrokeRate(45.0)
) : StrokeRateSource {

    // Re-emits the latest stroke rate once per second together with its bounds.
    private val strokeRateData by lazy {
        // withLatestFrom drops ticks until strokeRate first emits; each subscriber to this shared
        // Observable starts its own interval.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
            .withLatestFrom(strokeRate)
            .map { (_, s) -> StrokeRateSource.StrokeRateData(s, minStrokeRate, maxStrokeRate) }
    }

    override fun observeStrokeRateData(): Observable<StrokeRateSource.StrokeRateData> = strokeRateData
}
