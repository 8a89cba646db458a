/*
 * Builds, from one BLE device, a rower reader, a heart-rate source and a battery monitor, and
 * exposes their streams through one object. Connecting and disconnecting go straight to the
 * device, so all three readers share its connection. Each getter hands back the underlying stream
 * as it is, without caching or combining, so every caller subscribes to the source itself.
 */
package unnamed

import io.reactivex.Observable
import arrow.core.Option
import io.reactivex.Single
import arrow.core.Either

class DeviceStateManager private constructor(
    private val device: BleDevice,
    private val rowerDevice: RowerDevice,
    private val heartRateSource: DeviceHeartRateSource,
    private val batteryMonitor: DeviceBatteryMonitor
) {
    companion object {
        /**
         * The only way to build an instance; each reader is made here around the same device, so
         * two managers never share readers.
         */
        fun create(device: BleDevice) = DeviceStateManager(
            device,
            RowerDevice(device),
            DeviceHeartRateSource(device),
            DeviceBatteryMonitor(device)
        )
    }

    private val connectionState = device.connectionEvents
    /**
     * Keeps each error as it is but turns any success value into Unit, so callers learn that a
     * state arrived without seeing its payload.
     */
    private val connectionStates = device.connectionStates
        .map { either -> either.map { } }

    fun connect() {
        device.connect()
    }

    fun observeRecords(): Observable<Option<BatteryLevel>> {
        return batteryMonitor.getBatteryLevels()
    }

    fun getConnectionStates(): Observable<Either<BleConnectionError, Unit>> {
        return connectionStates
    }

    fun getSpeed(): Observable<Energy2> {
        return rowerDevice.getEnergy()
    }

    fun getHeartRates(): Observable<Option<HeartRate>> {
        return heartRateSource.getHeartRate()
    }

    fun getDistance(): Observable<Power> {
        return rowerDevice.getPower()
    }

    fun getConnectionState(): Single<SignalData> {
        return connectionState
    }

    fun getPower(): Observable<Option<Pace>> {
        return rowerDevice.getSpeed()
    }

    fun getStrokeCount(): Observable<Int> {
        return rowerDevice.getStrokeCount()
    }

    fun getCalories(): Observable<StrokeRate> {
        return rowerDevice.getStrokeRate()
    }

    fun getWorkoutStatus(): Observable<Distance> {
        return rowerDevice.getTotalDistance()
    }

    fun disconnect() {
        device.disconnect()
    }
}
