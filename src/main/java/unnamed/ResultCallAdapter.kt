package unnamed

import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection

class ResultCallAdapter private constructor(
  private val responseType: Type
) : CallAdapter<Type, Call<Result4<Type>>> {

  override fun responseType(): Type = responseType

  /**
   * The returned call forwards to the original call, so cancelling or cloning it acts on that
   * call.
   */
  override fun adapt(call: Call<Type>): Call<Result4<Type>> {
    return ResultCall(responseType, call)
  }

  companion object {
    fun create(responseType: Type): ResultCallAdapter {
      return ResultCallAdapter(responseType)
    }
  }
}

/**
 * This is a light version of the [Call] implementation that just defers calls to [proxy] and
 * wraps the response (or an I/O failure) with [Result]. Any other failure is passed on as-is.
 */
private class ResultCall<T>(
  private val responseType: Type,
  private val proxy: Call<T>
) : Call<Result4<T>> {
  override fun enqueue(callback: Callback<Result4<T>>) {
    proxy.enqueue(
        object : Callback<T> {
          override fun onResponse(
            call: Call<T>,
            response: Response<T>
          ) {
            callback.onResponse(
                this@ResultCall,
                toResponse(response)
            )
          }

          override fun onFailure(
            call: Call<T>,
            t: Throwable
          ) {
            // Only I/O failures become a successful Response holding a Failure; anything else
            // still reaches onFailure.
            if (t is IOException) {
              callback.onResponse(
                  this@ResultCall,
                  Response.success(Result4.Failure(HttpError.ConnectionError(t)))
              )
            } else {
              callback.onFailure(this@ResultCall, t)
            }
          }
        })
  }

  override fun isExecuted() = proxy.isExecuted

  /**
   * Clones the proxy too, so the copy can be executed again on its own.
   */
  override fun clone() = ResultCall(responseType, proxy.clone())

  override fun isCanceled() = proxy.isCanceled

  override fun cancel() {
    proxy.cancel()
  }

  override fun execute(): Response<Result4<T>> {
    return toResponse(proxy.execute())
  }

  override fun request() = proxy.request()

  override fun timeout(): Timeout {
    return proxy.timeout()
  }

  @Suppress("UNCHECKED_CAST")
  private fun toResponse(response: Response<T>): Response<Result4<T>> {
    // The outer Response is always a success; HTTP errors are carried only inside the Result4.
    val result = when {
      // Don't try to decode an empty body
      responseType == Unit::class.java && response.isSuccessful -> emptyResult()

      // If we are successful, wrap it in a Result
      isSuccessful(response) -> Result4.Success(response.body()!!)

      else -> Result4.Failure(HttpErrorsKt.toHttpError(response))
    }

    return Response.success(result)
  }

  @Suppress("DEPRECATION")
  private fun isSuccessful(response: Response<*>): Boolean {
    // 204 and 205 carry no body, so body()!! would throw; they become Failure instead.
    return response.code() in (200..299) &&
        response.code() != HttpURLConnection.HTTP_NO_CONTENT &&
        response.code() != HttpURLConnection.HTTP_RESET
  }

  private fun emptyResult(): Result4<T> {
    @Suppress("UNCHECKED_CAST")
    return Result4.Success(Unit) as Result4<T>
  }
}
