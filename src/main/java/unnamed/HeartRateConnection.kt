package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** A connection to a heart-rate monitor. */
interface HeartRateConnection : RowerConnection2 {
    val heartRate: Observable<Option<HeartRate>>
}
