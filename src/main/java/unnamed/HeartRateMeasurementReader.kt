/*
 * Turns the device's connection-state stream into one shared stream of optional heart-rate
 * readings. Each new connection state replaces the previous inner stream through switchMap: a
 * connected characteristic source yields decoded measurements, while a connection error yields a
 * single empty value.
 */
package unnamed

import io.reactivex.Observable
import arrow.core.Option
import arrow.core.Either
import arrow.core.toOption

class HeartRateMeasurementReader private constructor(private val device: BleDevice) {
    companion object Factory {
        fun create(bleDevice: BleDevice): HeartRateMeasurementReader = HeartRateMeasurementReader(bleDevice)
    }

    /**
     * Built lazily once; replay(1).refCount() keeps a single upstream subscription while anyone
     * listens and hands the latest reading to late subscribers.
     */
    val heartRateMeasurementValues: Observable<Option<HeartRate>> by lazy {
        device.connectionStates
            .switchMap(::mapToHeartRate)
            .replay(1)
            .refCount()
    }

    private fun mapToHeartRate(
        either: Either<BleConnectionError, BleCharacteristicSource>
    ): Observable<Option<HeartRate>> =
        when (either) {
            is Either.Right -> listHeartRateValues(either.b)
            is Either.Left -> Observable.just(Option.empty())
        }

    private fun listHeartRateValues(source: BleCharacteristicSource): Observable<Option<HeartRate>> =
        source.subscribe(HeartRateUuids.serviceUuid, HeartRateUuids.measurementUuid, UuidConstants.uuid)
            .map(::decodeHeartRate)

    /**
     * toOption turns a null decode result into an empty Option rather than an error.
     */
    private fun decodeHeartRate(bytes: ByteArray): Option<HeartRate> =
        HeartRateDecoder.decode(bytes).toOption()
}
