/*
 * Holds either a success value or a Failure wrapping a throwable, in one untyped field. isSuccess,
 * isFailure and exceptionOrNull all decide by checking whether that field is a Failure.
 */
package unnamed

import java.io.Serializable

inline class Result3<out T> internal constructor(@PublishedApi internal val value: Any?) : Serializable {
    inline val isSuccess: Boolean get() = value !is Failure

    inline val isFailure: Boolean get() = value is Failure

    inline fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception

            else -> null
        }

    @Suppress("IncorrectFormatting")
    class Failure(
        @JvmField val exception: Throwable,
    ) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal, and hashCode follows the same
         * rule.
         */
        override fun equals(other: Any?) = other is Failure && exception == other.exception

        override fun hashCode() = exception.hashCode()

        override fun toString() = "Failure($exception)"
    }

    companion object
}
