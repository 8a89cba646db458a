package unnamed

import pelsanor.connect.web.timesync.ServerTimeService

class WebServerTimeServiceAdapter(
    private val delegate: ServerTimeService
) : ServerTimeSource {

    override suspend fun serverTime(): ServerTimeResult {
        // Only the error message survives a failure. A success yields server time in epoch
        // milliseconds. Anything the delegate throws is not caught here.
        return when (val result = delegate.getServerTime()) {
            is ApiResult.Failure -> ServerTimeResult.Failure(result.error.message)
            is ApiResult.Success -> ServerTimeResult.Success(result.value.serverTimeMillisSinceEpoch)
        }

    }
}
