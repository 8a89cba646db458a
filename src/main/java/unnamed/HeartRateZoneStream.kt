/*
 * Turns the provider's heart-rate stream into HeartRateData carrying the fixed minimum and maximum
 * bounds. Combining it with a one-second interval re-emits the latest reading every tick, even
 * when no new value arrives.
 */
package unnamed

import java.util.concurrent.TimeUnit
import unnamed.HeartRateSource.HeartRateData
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class HeartRateZoneStream @JvmOverloads constructor(
    private val heartRateDataProvider: HeartRateDataProvider,
    private val minHeartRate: HeartRate = HeartRate(40),
    private val maxHeartRate: HeartRate = HeartRate(220)
) : HeartRateSource {
    // Re-emits the latest heart rate once per second.
    private val heartRateData by lazy {
        val interval = Observable.interval(1000L, TimeUnit.MILLISECONDS)
        val heartRates = RxExtensionsKt.filterDefinedValues(heartRateDataProvider.observeHeartRate())

        // Nothing is emitted until the interval has ticked and a defined heart rate has arrived; a
        // new reading also emits at once, between ticks.
        Observables.combineLatest(interval, heartRates).map { (_, heartRate) ->
            HeartRateData(
                heartRate, minHeartRate, maxHeartRate
            )
        }
    }

    override fun observeHeartRate(): Observable<HeartRateData> = heartRateData
}
