package unnamed

/** Reads a Battery Level value: one unsigned byte, the charge in percent. */
class BatteryLevelParser {
    companion object {
        fun parse(bytes: ByteArray): BatteryLevel? =
            if (bytes.isEmpty()) null else BatteryLevel.create(bytes[0].toInt() and 0xFF)
    }
}
