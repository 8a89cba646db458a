/*
 * Retrofit call adapter that runs a call synchronously and returns an Either, with the body on the
 * Right and an HttpError on the Left. An IOException becomes a connection error, other failed or
 * body-less responses go through HttpErrorsKt.toHttpError, and Unit-typed endpoints succeed on any
 * successful code.
 */
package unnamed

import arrow.core.Either
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

class EitherCallAdapter<R: Any> private constructor(
    private val responseType: Type
) : CallAdapter<R, Either<HttpError, R>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): Either<HttpError, R> =
        try {
            // execute() blocks the calling thread until the response arrives or an IOException is
            // thrown.
            val response = call.execute()

            val isVoidRequest = this.responseType == Unit::class.java
            when {
                // For Unit response types any successful code passes, including 204 and 205, and
                // no body is read.
                isVoidRequest && response.isSuccessful ->
                    noContentResult()

                // For other types a 204 or 205 fails this check and falls through to the Left
                // branch.
                response.isSuccessfulWithContent() ->
                    Either.right(response.body()!!)

                else ->
                    Either.left(HttpErrorsKt.toHttpError(response))
            }
        } catch (e: IOException) {
            Either.left(HttpError.ConnectionError(e))
        }

    // Successful responses without a body (204, 205) are not treated as content
    private fun <T: Any> Response<T>.isSuccessfulWithContent(): Boolean {
        return code() in 200..299 && code() != HttpURLConnection.HTTP_NO_CONTENT && code() != HttpURLConnection.HTTP_RESET
    }

    @Suppress("UNCHECKED_CAST")
    private fun noContentResult() =
        Either.right(Unit) as Either<HttpError, R>

    companion object {
        // The type parameter is fixed to Any; the real type is carried only as the runtime Type,
        // which adapt compares against Unit.
        fun create(responseType: Type): EitherCallAdapter<Any> {
            return EitherCallAdapter(responseType)
        }
    }
}
