package unnamed

/** The outcome of a call to the web service: the value it answered, or the HttpError it failed with. */
sealed class Result4<out T> {
    data class Success<out T>(val value: T) : Result4<T>()

    data class Failure(val error: HttpError) : Result4<Nothing>()

    companion object {
        fun <T> success(value: T): Result4<T> = Success(value)

        fun <T> failure(error: HttpError): Result4<T> = Failure(error)
    }
}

fun <T> T.toResult(): Result4<T> = Result4.Success(this)

fun HttpError.toFailure(): Result4<Nothing> = Result4.Failure(this)

inline fun <T, R> Result4<T>.map(transform: (T) -> R): Result4<R> = when (this) {
    is Result4.Success -> Result4.Success(transform(value))
    is Result4.Failure -> this
}

inline fun <T, R> Result4<T>.flatMap(transform: (T) -> Result4<R>): Result4<R> = when (this) {
    is Result4.Success -> transform(value)
    is Result4.Failure -> this
}

/** The value of a success, or null for a failure. */
fun <T> Result4<T>.getOrNull(): T? = (this as? Result4.Success)?.value
