package unnamed

/**
 * Naive line break reader
 **/
class LineReader(size: Int = 128) {

    private val buffer = ByteArray(size)
    private var position = 0

    fun acceptByte(b: Byte): String? {
        if (position >= buffer.size) {
            // line does not fit into the buffer, drop what has been collected so far
            position = 0
        }
        buffer[position] = b
        // Only CRLF ends a line; a lone LF stays as data.
        if (b == '\n'.toByte()) {
            if (position > 0 && buffer[position-1] == '\r'.toByte()) {
                // The returned text excludes both CR and LF.
                val out = String(buffer, 0, position-1)
                position = 0
                return out
            }
        }
        position++
        return null
    }
}
