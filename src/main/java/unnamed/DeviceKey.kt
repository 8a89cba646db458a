package unnamed

/**
 * A Bluetooth LE device found by a scan: its address, which is the id's value, and the name it
 * advertised.
 */
class DeviceKey(val address: BleAddress, val name: String) : ValueHolder3 {
    override fun getValue(): Any = address

    override fun equals(other: Any?): Boolean = other is DeviceKey && other.address == address

    override fun hashCode(): Int = address.hashCode()

    override fun toString(): String = "DeviceKey($name, $address)"
}
