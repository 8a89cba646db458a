/*
 * Wraps one BLE device and a heart-rate source built over that same device, exposing connection
 * state, heart-rate readings and connection events as Rx streams. Start and stop go straight to
 * the device's connect and disconnect. Instances come only from create, which builds the source.
 */
package unnamed

import io.reactivex.Observable
import arrow.core.Option
import io.reactivex.Single
import arrow.core.Either

class DeviceStateStore private constructor(
  private val device: BleDevice,
  private val dataSource: DeviceHeartRateSource
) {

  // Keeps only whether each connection state is an error, dropping the payload
  val connectionStates: Observable<Either<BleConnectionError, Unit>> =
    device.connectionStates
      .map { it.map { Unit } }

  /**
   * A getter, so each read goes back to the source rather than holding a stream captured at
   * construction.
   */
  val heartRateData: Observable<Option<HeartRate>>
    get() = dataSource.heartRate

  val connectionEvents: Single<SignalData>
    get() = device.connectionEvents

  fun stopMonitoring() = device.disconnect()

  fun startMonitoring() = device.connect()

  companion object {
    fun create(device: BleDevice): DeviceStateStore {
      return DeviceStateStore(
        device = device,
        dataSource = DeviceHeartRateSource(device)
      )
    }
  }
}
