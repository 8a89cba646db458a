package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.content.Context

class DisconnectedState(
    val reason: DisconnectReason,
    val deviceInfo: DeviceInfo2,
    gatt: BluetoothGatt?,
    val context: Context,
    val callback: BleDeviceConnectionCallback,
    val stateChangeListener: BaseConnection.ConnectionListener
) : BaseConnection() {
    /**
     * The reported state comes from the reason, so it never changes for this instance.
     */
    override val state = Right(reason.toStatus())

    /**
     * Building this state disconnects and closes the given gatt, so the handle is released on
     * entry.
     */
    init {
        gatt?.disconnect()
        gatt?.close()
    }

    /**
     * Already disconnected, so disconnecting again keeps this same state.
     */
    override fun disconnect() = this

    override fun onConnectionStateChange(
        gatt: BluetoothGatt,
        status: Int,
        newState: Int
    ): BaseConnection {
        val info = deviceInfo.forDevice(gatt.device)
        return when {
            // Only status 19 leads to a plain DisconnectedState; the other listed codes lead to
            // GattErrorState with their own reason.
            status == 133 -> {
                log("[$info] Connection errored: status=${status(status)}; newState=${newState(newState)}")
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
                log("[$info] Connection timed out: status=${status(status)}; newState=${newState(newState)}")
                GattErrorState(
                    GattErrorState.ErrorReason.Unauthorized,
                    info,
                    gatt,
                    context,
                    callback,
                    stateChangeListener
                )
            }
            status == 19 -> {
                log("[$info] Connection terminated by peer: status=${status(status)}; newState=${newState(newState)}")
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
                log("[$info] Connection terminated local host: status=${status(status)}; newState=${newState(newState)}")
                GattErrorState(
                    GattErrorState.ErrorReason.PeerTerminated,
                    info,
                    gatt,
                    context,
                    callback,
                    stateChangeListener
                )
            }
            status == 34 -> {
                log("[$info] Response timeout: status=${status(status)}; newState=${newState(newState)}")
                GattErrorState(
                    GattErrorState.ErrorReason.LinkTimeout,
                    info,
                    gatt,
                    context,
                    callback,
                    stateChangeListener
                )
            }
            // A successful callback is routed by newState; any other unlisted status throws
            // IllegalStateException.
            status == BluetoothGatt.GATT_SUCCESS -> {
                log("[$info] Connection state changed while disconnected: status=${status(status)}; newState=${newState(newState)}")

                when (newState) {
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        // On a clean disconnect, shouldReconnect picks between the error path,
                        // logged as reconnecting, and staying disconnected.
                        if (deviceInfo.shouldReconnect()) {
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
                    BluetoothProfile.STATE_CONNECTED -> {
                        DiscoveringState(info, gatt, context, callback, stateChangeListener)
                    }
                    else -> error("[$info] Unknown state: " + newState(newState) + "; status: " +
                            status(status) + ".")
                }
            }
            else -> error("[$info] Not success: status=${status(status)}; newState=${newState(newState)}")
        }
    }

    /**
     * A connect event while disconnected restarts the flow at ConnectingState with the same
     * callbacks.
     */
    override fun onConnected(gatt: BluetoothGatt): BaseConnection {
        val info = deviceInfo.forDevice(gatt.device)
        return ConnectingState(info, gatt, context, callback, stateChangeListener)
    }

    /**
     * Each reason maps to one ConnectionError; GattUnavailable alone maps to Unavailable rather
     * than Disconnected.
     */
    sealed class DisconnectReason {
        abstract fun toStatus(): ConnectionError

        object RequestedByUser : DisconnectReason() {
            override fun toStatus(): ConnectionError =
                    ConnectionError.Disconnected(ConnectionError.Disconnected.Reason.RequestedByUser)

            override fun toString() = "RequestedByUser"
        }

        object ConnectionTerminatedByPeer : DisconnectReason() {
            override fun toStatus(): ConnectionError =
                    ConnectionError.Disconnected(ConnectionError.Disconnected.Reason.ConnectionTerminatedByPeer)

            override fun toString() = "ConnectionTerminatedByPeer"
        }

        /**
         * Carries the raw status code, which may be null; being a data class, its toString is
         * generated rather than fixed.
         */
        data class Unknown(
            val code: Int?
        ) : DisconnectReason() {
            override fun toStatus(): ConnectionError =
                    ConnectionError.Disconnected(ConnectionError.Disconnected.Reason.Unknown(code))
        }

        object GattUnavailable : DisconnectReason() {
            override fun toStatus(): ConnectionError =
                    ConnectionError.Unavailable(ConnectionError.Unavailable.Reason.GattUnavailable)
        }
    }
}
