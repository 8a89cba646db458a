/*
 * Adapts ServerTimeService to ServerTimeSource by turning its Result4 into a ServerTimeResult.
 */
package unnamed

import pelsanor.connect.web.timesync.ServerTimeService
import unnamed.ServerTimeSource.ServerTimeResult

class WebServerTimeServiceAdapter(
    private val delegate: ServerTimeService
) : ServerTimeSource {

    override suspend fun fetchServerTime(): ServerTimeResult {
        // A failure becomes an IllegalStateException holding the error's text and cause, and a
        // success passes on the server's epoch milliseconds.
        return when (val result = delegate.getServerTime()) {
            is Result4.Failure -> ServerTimeResult.Failure(IllegalStateException(result.error.toString(), result.error.cause))
            is Result4.Success -> ServerTimeResult.Success(result.value.serverTimeMillisSinceEpoch)
        }

    }
}
