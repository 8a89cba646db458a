package unnamed

import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Response

class ResponseCallAdapter<R> private constructor(private val responseType: Type) :
  CallAdapter<R, LoadState<out R>> {

  override fun responseType(): Type {
    return responseType
  }

  override fun adapt(call: Call2<R>): LoadState<out R> {
    try {
      val response = call.execute()
      // Unit calls succeed on any 2xx without reading a body, including 204 and 205.
      if (responseType == Unit::class.java) {
        if (response.isSuccessful) {
          return emptySuccess()
        }
      }

      return when {
        isSuccessful(response) -> {
          LoadState.Success(response.body()!!)
        }
        else -> {
          LoadState.Failure(response.toHttpError())
        }
      }
    } catch (e: IOException) {
      return LoadState.Failure(HttpError.ConnectionError(e))
    }
  }

  fun <T> isSuccessful(response: Response<T>): Boolean {
    // 204 and 205 carry no body, so body()!! would throw; for non-Unit types they count as
    // failures.
    return response.code() in 200..299 && response.code() != 204 && response.code() != 205
  }

  @Suppress("UNCHECKED_CAST")
  fun emptySuccess(): LoadState<R> {
    return LoadState.Success(Unit) as LoadState<R>
  }


  companion object Factory {
    fun create(responseType: Type): ResponseCallAdapter<Any> {
      return ResponseCallAdapter(responseType)
    }
  }
}
