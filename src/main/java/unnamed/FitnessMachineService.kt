package unnamed

import java.util.UUID

/** The Bluetooth Fitness Machine service, which carries the rower data characteristic. */
object FitnessMachineService {
    val uuid: UUID = UuidFactory.fromShort(0x1826)
}
