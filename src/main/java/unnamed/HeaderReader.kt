/*
 * Reads header lines until the first empty one and builds OkHttp Headers from them; all lines
 * share one budget, starting at 256 KiB, that caps how long each line read may be.
 */
package unnamed

import okhttp3.Headers
import unnamed.BufferedSource
import java.io.EOFException

internal class HeaderReader(private val source: BufferedSource) {
    // Number of bytes that the remaining header lines may still take up.
    private var limit = HEADER_LIMIT

    @Throws(EOFException::class)
    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            // Headers.Builder.add(line) splits the line at its colon and throws
            // IllegalArgumentException if there is none.
            result.add(line)
        }

        return result.build()
    }

    @Throws(EOFException::class)
    fun readLine(): String {
        val line = source.readUtf8LineStrict(limit)

        limit -= line.length.toLong()

        return line
    }

    companion object {
        private const val HEADER_LIMIT = 256 * 1024L
    }
}
