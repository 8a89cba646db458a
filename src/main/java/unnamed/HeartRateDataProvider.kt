package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** The heart rate of the rower, empty while none is known. */
interface HeartRateDataProvider {
    fun observeHeartRate(): Observable<Option<HeartRate>>
}
