/*
 * Each connection manager's active connection is switched to that device's own heart-rate stream,
 * or to a single None when no device is active. Because switchMap is used, the previous device's
 * stream is dropped whenever the active connection changes.
 */
package unnamed

import arrow.core.None
import arrow.core.Option
import io.reactivex.Observable

/**
 * The heart rate from the active heart-rate monitor, or else from the active ergometer (which may
 * receive one itself).
 */
class HeartRateHub(
    private val heartRateConnectionManager: ConnectionManager<out HeartRateConnection>,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>
) : HeartRateDataProvider {

    override fun observeHeartRate(): Observable<Option<HeartRate>> {
        val fromMonitor = heartRateConnectionManager.getActiveConnectionObservable()
            .switchMap { it.fold({ Observable.just<Option<HeartRate>>(None) }, { monitor -> monitor.heartRate }) }
        val fromErgometer = ergometerConnectionManager.getActiveConnectionObservable()
            .switchMap { it.fold({ Observable.just<Option<HeartRate>>(None) }, { ergometer -> ergometer.heartRate }) }
        // No value comes out until both sides have emitted once. distinctUntilChanged then drops
        // repeats, such as both sides reading None one after the other.
        return Observable.combineLatest(fromMonitor, fromErgometer) { monitor, ergometer ->
            if (monitor.isDefined()) monitor else ergometer
        }.distinctUntilChanged()
    }
}
