/*
 * Fetches an AuthToken for a RefreshToken, flagging failures as network-related or not.
 */
package unnamed

interface Fetcher {
    suspend fun fetch(request: RefreshToken): Result

    sealed class Result {
        data class Success(val value: AuthToken) : Result()
        data class Failure(val cause: Throwable, val isNetworkError: Boolean) : Result()
    }
}
