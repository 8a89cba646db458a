package unnamed

import java.util.UUID

/** The Bluetooth Heart Rate service and its Heart Rate Measurement characteristic. */
object HeartRateUuids {
    val serviceUuid: UUID = UuidFactory.fromShort(0x180D)
    val measurementUuid: UUID = UuidFactory.fromShort(0x2A37)
}
