package unnamed

import java.util.UUID

/** The Battery Level characteristic of the Bluetooth Battery service. */
object BatteryCharacteristic {
    val serviceUuid: UUID = UuidHolder.uuid
    val characteristicUuid: UUID = UuidFactory.fromShort(0x2A19)
}
