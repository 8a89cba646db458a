/*
 * Sealed set of reasons a rower connection can fail. One case is a Bluetooth failure with an
 * optional numeric code; the other three are singletons with no data, for unavailable GATT, a
 * failed USB connection and a terminated attempt.
 */
package unnamed

sealed class ConnectionError {
    internal class BluetoothFailure(
        val code: Int?
    ) : ConnectionError() {
        /**
         * Equality and hash depend only on code, so two failures with the same code, or both with
         * null, compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BluetoothFailure) return false

            if (code != other.code) return false

            return true
        }

        override fun hashCode(): Int {
            return code?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "BluetoothError(code=$code)"
        }
    }

    internal object GattUnavailable : ConnectionError()
    internal object UsbConnectionFailed : ConnectionError()
    internal object ConnectionTerminated : ConnectionError()

    override fun toString(): String {
        return when (this) {
            is BluetoothFailure -> "BluetoothError($code)"
            is GattUnavailable -> "BluetoothGattUnavailable"
            is ConnectionTerminated -> "ConnectionAttemptTerminated"
            is UsbConnectionFailed -> "UsbConnectionFailed"
        }
    }
}
