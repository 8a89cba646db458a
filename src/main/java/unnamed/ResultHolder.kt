/*
 * Exposes a single ApiResult through an Rx Single: idle, pending, or an HTTP error code.
 */
package unnamed

import io.reactivex.Single

interface ResultHolder {
    sealed class ApiResult {
        object Idle : ApiResult()
        object Pending : ApiResult()
        data class HttpError(
            val httpCode: Int,
        ) : ApiResult()
    }

    fun observeResults(): Single<ApiResult>
}
