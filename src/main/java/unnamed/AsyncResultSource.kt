/*
 * Declares a suspending fetch that reports its outcome as a value: Success wraps the result,
 * Failure wraps the error.
 */
package unnamed

interface AsyncResultSource<Result, Error> {
    suspend fun fetch(): Outcome<Result, Error>

    sealed class Outcome<out Result, out Error> {
        data class Success<T>(val result: T) : Outcome<T, Nothing>()

        data class Failure<T>(val error: T) : Outcome<Nothing, T>() {
            override fun toString(): String = "Failed(error=$error)"
        }
    }
}
