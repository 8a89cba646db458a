package unnamed

/**
 * Decodes a Heart Rate Measurement value: a flags byte, then the rate as one unsigned byte, or as
 * two little-endian bytes when flag bit 0 is set. Null when the value is too short.
 */
object HeartRateDecoder {
    fun decode(bytes: ByteArray): HeartRate? {
        if (bytes.isEmpty()) return null
        val wide = bytes[0].toInt() and 0x01 != 0
        return when {
            wide && bytes.size >= 3 -> HeartRate(((bytes[1].toInt() and 0xFF) or ((bytes[2].toInt() and 0xFF) shl 8)).toShort())
            !wide && bytes.size >= 2 -> HeartRate((bytes[1].toInt() and 0xFF).toShort())
            else -> null
        }
    }
}
