/*
 * Wraps a Bluetooth address string with value equality, built only through the factories from a
 * BluetoothDevice or a raw string.
 */
package unnamed

import android.bluetooth.BluetoothDevice

class BleAddress private constructor(val address: String) {
    companion object {
        fun fromDevice(device: BluetoothDevice): BleAddress {
            return BleAddress(device.address)
        }

        fun fromString(address: String): BleAddress {
            return BleAddress(address)
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }

        // Needs the exact class rather than a subtype; the string comparison below is
        // case-sensitive, so addresses differing only in letter case are unequal.
        if (o?.javaClass != BleAddress::class.java) {
            return false
        }

        val that = o as BleAddress

        return address == that.address
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String {
        return "BleAddress($address)"
    }
}
