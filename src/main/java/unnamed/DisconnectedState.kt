/*
 * Models a link to a BLE device that is not connected and decides which state comes next. Creating
 * one disconnects and closes any GATT handle it is given, and its state reports the disconnect
 * reason as a Left error. GATT callbacks turn status and new-state codes into the next state
 * object. That object gets the same context, callback and listener, and the device info refreshed
 * from the callback's gatt. DisconnectReason maps each reason to the error reported outward.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.content.Context
import arrow.core.Either
import arrow.core.Left

class DisconnectedState(
    val reason: DisconnectReason,
    val deviceInfo: BleDeviceInfo,
    gatt: BluetoothGatt?,
    val context: Context,
    val callback: BleDeviceConnectionCallback,
    val stateChangeListener: BaseConnection.ConnectionListener
) : BaseConnection() {
    /**
     * Computed once at construction from reason, so it never changes for this instance.
     */
    override val state: Either<BleConnectionError, BleGattConnection> = Left(reason.toStatus())

    init {
        // Runs on every construction, including the DisconnectedState returned by the
        // peer-terminated and clean-disconnect branches below, each of which disconnects and
        // closes the gatt it is handed.
        gatt?.disconnect()
        gatt?.close()
    }

    /**
     * Already disconnected, so a disconnect request keeps this same state.
     */
    override fun disconnect() = this

    override fun onConnectionStateChange(
        gatt: BluetoothGatt,
        status: Int,
        newState: Int
    ): BaseConnection {
        // Rebuilds the info with the device from this callback's gatt, and every state returned
        // below receives this updated info.
        val info = deviceInfo.withDevice(gatt.device)
        return when {
            // status is checked before newState, so for 133, 8, 19, 22 and 34 the new state code
            // only appears in the log; 133 leads to GattErrorState with GattError.
            status == 133 -> {
                log("[$info] Connection errored: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")
                GattErrorState(
                    GattErrorState.ErrorReason.GattError,
                    info,
                    gatt,
                    context,
                    callback,
                    stateChangeListener
                )
            }
            status == 8 -> {
                log("[$info] Connection timed out: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")
                GattErrorState(
                    GattErrorState.ErrorReason.ConnectionTimeout,
                    info,
                    gatt,
                    context,
                    callback,
                    stateChangeListener
                )
            }
            // Unlike the other listed failure codes, this one stays in a fresh DisconnectedState
            // rather than moving to GattErrorState.
            status == 19 -> {
                log("[$info] Connection terminated by peer: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")
                DisconnectedState(
                    DisconnectReason.ConnectionTerminatedByPeer,
                    info,
                    gatt,
                    context,
                    callback,
                    stateChangeListener
                )
            }
            status == 22 -> {
                log("[$info] Connection terminated local host: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")
                GattErrorState(
                    GattErrorState.ErrorReason.LocalHostTerminated,
                    info,
                    gatt,
                    context,
                    callback,
                    stateChangeListener
                )
            }
            status == 34 -> {
                log("[$info] Response timeout: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")
                GattErrorState(
                    GattErrorState.ErrorReason.LinkTimeout,
                    info,
                    gatt,
                    context,
                    callback,
                    stateChangeListener
                )
            }
            // Only a success status looks at newState; any status not listed above reaches the
            // final else, where error throws IllegalStateException.
            status == BluetoothGatt.GATT_SUCCESS -> {
                log("[$info] Connection state changed while disconnected: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")

                when (newState) {
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        // On a clean disconnect, isAutoReconnect picks between the error path,
                        // logged as reconnecting, and staying disconnected.
                        if (deviceInfo.isAutoReconnect) {
                            log("[$info] Device disconnected for unknown reason, reconnecting.")
                            GattErrorState(
                                GattErrorState.ErrorReason.Disconnected(status),
                                info,
                                gatt,
                                context,
                                callback,
                                stateChangeListener
                            )
                        } else {
                            DisconnectedState(
                                DisconnectReason.Unknown(status),
                                info,
                                gatt,
                                context,
                                callback,
                                stateChangeListener
                            )
                        }
                    }
                    // A successful connect report moves on to DiscoveringState; any other state
                    // code throws via error.
                    BluetoothProfile.STATE_CONNECTED -> {
                        DiscoveringState(info, gatt, context, callback, stateChangeListener)
                    }
                    else -> error("[$info] Unknown state: " + GattCodes.stateToString(newState) + "; status: " +
                            GattCodes.statusToString(status) + ".")
                }
            }
            else -> error("[$info] Not success: status=${GattCodes.statusToString(status)}; newState=${GattCodes.stateToString(newState)}")
        }
    }

    /**
     * Moves to ConnectingState with the device info refreshed from gatt, whatever reason this
     * state held.
     */
    override fun onGattConnected(gatt: BluetoothGatt): BaseConnection {
        val info = deviceInfo.withDevice(gatt.device)
        return ConnectingState(info, gatt, context, callback, stateChangeListener)
    }

    /**
     * Each reason converts to the BleConnectionError that state exposes; only GattUnavailable maps
     * to Unavailable, the rest to Disconnected.
     */
    sealed class DisconnectReason {
        abstract fun toStatus(): BleConnectionError

        object RequestedByUser : DisconnectReason() {
            override fun toStatus(): BleConnectionError =
                    BleConnectionError.Disconnected(BleConnectionError.Disconnected.Reason.RequestedByUser)

            override fun toString() = "RequestedByUser"
        }

        object ConnectionTerminatedByPeer : DisconnectReason() {
            override fun toStatus(): BleConnectionError =
                    BleConnectionError.Disconnected(BleConnectionError.Disconnected.Reason.ConnectionTerminatedByPeer)

            override fun toString() = "ConnectionTerminatedByPeer"
        }

        /**
         * Carries a nullable code, which the clean-disconnect branch fills with the success
         * status; as a data class it gets its own toString, while GattUnavailable keeps the
         * default one.
         */
        data class Unknown(
            val code: Int?
        ) : DisconnectReason() {
            override fun toStatus(): BleConnectionError =
                    BleConnectionError.Disconnected(BleConnectionError.Disconnected.Reason.Unknown(code))
        }

        object GattUnavailable : DisconnectReason() {
            override fun toStatus(): BleConnectionError =
                    BleConnectionError.Unavailable(BleConnectionError.Unavailable.Reason.GattUnavailable)
        }
    }
}
