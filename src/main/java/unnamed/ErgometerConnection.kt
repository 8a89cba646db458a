package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** A connection to an ergometer: its metrics, and the heart rate and battery level it may report. */
interface ErgometerConnection : RowerConnection2, ErgDataProvider {
    val heartRate: Observable<Option<HeartRate>>

    val batteryLevel: Observable<Option<BatteryLevel>>
}
