/*
 * Fetches server time while suspended, giving either its milliseconds or the throwable from a
 * failure.
 */
package unnamed

interface ServerTimeSource {
    suspend fun fetchServerTime(): ServerTimeResult

    sealed class ServerTimeResult {
        data class Success(val serverTimeMillis: Long) : ServerTimeResult()
        data class Failure(val throwable: Throwable) : ServerTimeResult()
    }
}
