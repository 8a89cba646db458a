/*
 * Models a BLE connection in the error state. On creation it disconnects and closes the given
 * GATT, refreshes its cache, then retries the connection on the main thread after 100 ms. A lock
 * on the instance and the closing flag decide whether that retry still runs: disconnect() and
 * onConnectionStateChange() set the flag, so a retry that fires afterwards does nothing. Callbacks
 * return the next BaseConnection object, while a failed retry sends a DisconnectedState straight
 * to the listener.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import arrow.core.Either
import arrow.core.Left
import java.util.UUID
import unnamed.BaseConnection.ConnectionListener
import unnamed.DisconnectedState.DisconnectReason

class GattErrorState(val reason: ErrorReason,
                     private val deviceInfo: BleDeviceInfo,
                     private var gatt: BluetoothGatt,
                     private val context: Context,
                     private val callback: BleDeviceConnectionCallback,
                     private val stateChangeListener: ConnectionListener) : BaseConnection() {

    /**
     * Set under the lock by disconnect and onConnectionStateChange; once true, the pending retry
     * returns without connecting.
     */
    private var closing = false

    /**
     * Always a Left; reasons with no status code give Errored(null).
     */
    override val state: Either<BleConnectionError, BleGattConnection> = Left(BleConnectionError.Errored(reason.code))

    init {
        logError("[$deviceInfo] Connection errored: $reason")
        logInfo("[$deviceInfo] Closing connection".toString())
        gatt.disconnect()
        gatt.close()
        refreshDeviceCache(gatt)

        // Reconnect shortly after closing, unless a disconnect was requested in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            // Inside the lambda, this is the GattErrorState, so the retry shares one lock with
            // disconnect and onConnectionStateChange.
            synchronized(this) {
                if (closing) return@synchronized

                logInfo("[$deviceInfo] Retrying connection")

                val device = this.gatt.device
                val connected = BluetoothConnectKt.connectGatt(device, context, callback)
                // No next state is returned from here, so a failed retry tells the listener
                // directly with a DisconnectedState that holds no GATT.
                if (connected == null) {
                    logError("[$deviceInfo] Could not connect: null returned.")
                    stateChangeListener.onStateChanged(DisconnectedState(
                            DisconnectReason.GattUnavailable,
                            deviceInfo,
                            null,
                            context,
                            callback,
                            stateChangeListener
                    ))
                } else {
                    // Later calls to disconnect hand this new GATT on to DisconnectedState.
                    this.gatt = connected
                }
            }
        }, 100)
    }

    /**
     * Sets closing under the lock so a retry still waiting on the main thread is skipped; the
     * current gatt, which may come from a retry, is passed on.
     */
    override fun disconnect(): DisconnectedState = synchronized(this) {
        logDebug("[$deviceInfo] Disconnecting from device")

        closing = true
        return DisconnectedState(
                DisconnectReason.RequestedByUser,
                deviceInfo,
                gatt,
                context,
                callback,
                stateChangeListener
        )
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int): BaseConnection =
            synchronized(this) {
                // Every callback ends this state's retry, including one that returns another
                // GattErrorState, which schedules its own retry.
                closing = true
                val deviceInfo = this.deviceInfo.withDevice(gatt.device)
                when (status) {
                    // Status 133 and GATT_FAILURE each create a fresh error state, which
                    // disconnects and closes this GATT again and schedules another retry.
                    133 -> {
                        logWarning("[$deviceInfo] Connection errored: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")
                        return GattErrorState(ErrorReason.GattError, deviceInfo, gatt, context, callback, stateChangeListener)
                    }
                    BluetoothGatt.GATT_FAILURE -> {
                        logWarning("[$deviceInfo] Connection failed: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")
                        return GattErrorState(ErrorReason.ConnectionFailed, deviceInfo, gatt, context, callback, stateChangeListener)
                    }
                    BluetoothGatt.GATT_SUCCESS -> {
                        logWarning("[$deviceInfo] Connection state changed while in error state: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")

                        // Only DISCONNECTED and CONNECTED are handled; any other newState throws
                        // IllegalStateException, as does any status besides the three listed.
                        when (newState) {
                            BluetoothProfile.STATE_DISCONNECTED -> {
                                // Reads the flag from the stored deviceInfo, not the copy rebuilt
                                // with the callback's device; with auto-reconnect, the
                                // Disconnected code is the status, GATT_SUCCESS here.
                                return if (this.deviceInfo.isAutoReconnect) {
                                    logWarning("[$deviceInfo] Device disconnected for unknown reason, reconnecting.")
                                    GattErrorState(ErrorReason.Disconnected(status), deviceInfo, gatt, context, callback, stateChangeListener)
                                } else {
                                    DisconnectedState(DisconnectReason.Unknown(status), deviceInfo, gatt, context, callback, stateChangeListener)
                                }
                            }

                            BluetoothProfile.STATE_CONNECTED -> {
                                return DiscoveringState(deviceInfo, gatt, context, callback, stateChangeListener)
                            }
                            else -> throw IllegalStateException("[$deviceInfo] Unknown state: ${GattCodes.stateToString(newState)}; status: ${GattCodes.statusToString(status)}.")
                        }
                    }
                    else -> throw IllegalStateException("[$deviceInfo] Not success: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")
                }
            }

    override fun toString(): String {
        return "Error(reason=$reason)"
    }

    /**
     * Reasons tied to a GATT status carry it as code, and the rest carry null; the objects print
     * as the class name plus code, for example GattError(133) or Closed(null).
     */
    sealed class ErrorReason(open val code: Int?) {
        override fun toString(): String = "${javaClass.simpleName}($code)"

        object GattError : ErrorReason(133)
        object ConnectionFailed : ErrorReason(BluetoothGatt.GATT_FAILURE)
        object ConnectionTimeout : ErrorReason(8)
        object LocalHostTerminated : ErrorReason(22)
        object LinkTimeout : ErrorReason(34)
        object DisconnectRequested : ErrorReason(null)
        object Closed : ErrorReason(null)
        data class MissingService(val serviceId: UUID) : ErrorReason(null)

        data class MissingCharacteristic(val serviceId: UUID, val characteristicId: UUID) : ErrorReason(null)

        data class MissingDescriptor(val serviceId: UUID, val characteristicId: UUID, val descriptorId: UUID) : ErrorReason(null)

        data class Disconnected(override val code: Int?) : ErrorReason(code)

        data class Unknown(override val code: Int?) : ErrorReason(code)
    }

    /**
     * Finds a public no-argument method named refresh on the GATT's runtime class and calls it;
     * any exception, including a missing method, is printed and swallowed.
     */
    fun refreshDeviceCache(gatt: BluetoothGatt) {
        logDebug("[$deviceInfo] Refreshing device cache using reflection.")
        try {
            val refresh = gatt.javaClass.getMethod("refresh")
            refresh.invoke(gatt)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
