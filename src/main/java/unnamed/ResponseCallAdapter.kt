/*
 * Adapts a Retrofit call into a Result4 by executing it synchronously, blocking the calling thread
 * until a response or IOException arrives.
 */
package unnamed

import retrofit2.Call
import retrofit2.CallAdapter
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Response

class ResponseCallAdapter<R> private constructor(private val responseType: Type) :
  CallAdapter<R, Result4<out R>> {

  override fun responseType(): Type {
    return responseType
  }

  override fun adapt(call: Call<R>): Result4<out R> {
    try {
      val response = call.execute()
      // For a Unit response type any successful response, including 204, becomes an empty Success;
      // failures fall through.
      if (responseType == Unit::class.java) {
        if (response.isSuccessful) {
          return emptySuccess()
        }
      }

      return when {
        isSuccessful(response) -> {
          Result4.Success(response.body()!!)
        }
        else -> {
          Result4.Failure(HttpErrorsKt.toHttpError(response))
        }
      }
    } catch (e: IOException) {
      // Only IOException is caught; it becomes ConnectionError.
      return Result4.Failure(HttpError.ConnectionError(e))
    }
  }

  fun <T> isSuccessful(response: Response<T>): Boolean {
    // Excludes 204 and 205, which carry no body to read.
    return response.code() in 200..299 && response.code() != 204 && response.code() != 205
  }

  @Suppress("UNCHECKED_CAST")
  fun emptySuccess(): Result4<R> {
    return Result4.Success(Unit) as Result4<R>
  }


  companion object Factory {
    fun create(responseType: Type): ResponseCallAdapter<Any> {
      return ResponseCallAdapter(responseType)
    }
  }
}
