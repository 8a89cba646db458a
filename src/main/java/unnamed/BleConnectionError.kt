package unnamed

/**
 * Why a Bluetooth LE device cannot be used right now: the Left side of its connection state, whose
 * Right side is the connected device.
 */
sealed class BleConnectionError {
    /** Nothing is known yet about the connection. */
    object Unknown : BleConnectionError()

    /** A GATT connection is being set up. */
    object Connecting : BleConnectionError()

    /** Connected, but the services are still being discovered. */
    object NotReady : BleConnectionError()

    data class Disconnected(val reason: Reason) : BleConnectionError() {
        sealed class Reason {
            object RequestedByUser : Reason()
            object ConnectionTerminatedByPeer : Reason()
            data class Unknown(val code: Int?) : Reason()
        }
    }

    data class Unavailable(val reason: Reason) : BleConnectionError() {
        enum class Reason { GattUnavailable }
    }

    /** The connection failed with this GATT status (null: no status applies) and is being retried. */
    data class Errored(val code: Int?) : BleConnectionError()
}
