/*
 * Wraps a USB device as a ValueHolder3 whose value is this class's canonical name, not anything
 * read from the device.
 */
package unnamed

import android.hardware.usb.UsbDevice

class UsbDeviceId(val usbDevice: UsbDevice) : ValueHolder3 {
    private val typeName: String

    init {
        typeName = UsbDeviceId::class.java.canonicalName!!
    }

    override fun getValue(): String {
        return typeName
    }

    /**
     * Equality and hash use only getValue, which is the same string for every instance. So any two
     * UsbDeviceId objects compare equal whatever device they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != UsbDeviceId::class.java) return false
        val otherId = other as UsbDeviceId
        if (getValue() != otherId.getValue()) return false
        return true
    }

    override fun hashCode(): Int {
        return getValue().hashCode()
    }
}
