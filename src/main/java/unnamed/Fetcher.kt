package unnamed

interface Fetcher {
    suspend fun fetch(request: FetchRequest): Result

    sealed class Result {
        data class Success(val value: FetchedValue) : Result()
        /**
         * isNetworkError lets callers tell network failures from other causes.
         */
        data class Failure(val cause: Throwable, val isNetworkError: Boolean) : Result()
    }
}
