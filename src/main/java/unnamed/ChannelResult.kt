package unnamed

/**
 * Result of a channel operation: either a value, a failure or a closed channel.
 */
@JvmInline
value class ChannelResult<T>(private val holder: Any?) {

    /**
     * Returns the value, throws the close cause if there is one, or an [IllegalStateException] otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrThrow(): T {
        // Any holder that is not Failed, null included, is returned as the value through an
        // unchecked cast.
        if (holder !is Failed) return holder as T
        // Closed extends Failed, so a close with a cause rethrows it; plain failures and causeless
        // closes reach the error below.
        if (holder is Closed) {
            val cause = holder.cause
            if (cause != null) throw cause
        }
        error("Trying to call 'getOrThrow' on a failed channel result: $holder")
    }

    /**
     * Returns the value, or `null` if this result is a failure.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? =
        if (holder is Failed) null else holder as T

    /**
     * Returns the close cause if the channel was closed, `null` otherwise.
     */
    fun exceptionOrNull(): Throwable? =
        (holder as? Closed)?.cause

    /**
     * A plain failure is not closed: isClosed is false, while getOrNull still gives null.
     */
    val isClosed: Boolean get() = holder is Closed

    /**
     * Only Closed is special-cased, so a plain failure prints as Value(Failed).
     */
    override fun toString(): String =
        if (holder is Closed) holder.toString() else "Value($holder)"

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(@JvmField val cause: Throwable?) : Failed() {
        /**
         * Closes compare by cause, so two closed(null) results are equal.
         */
        override fun equals(other: Any?): Boolean =
            other is Closed && cause == other.cause

        override fun hashCode(): Int =
            cause?.hashCode() ?: 0

        override fun toString(): String = "Closed($cause)"
    }

    companion object {
        /**
         * Every failed() call shares this one instance, so all plain failures compare equal.
         */
        private val failedHolder = Failed()

        fun <E> success(value: E): ChannelResult<E> =
            ChannelResult(value)

        fun <E> failed(): ChannelResult<E> =
            ChannelResult(failedHolder)

        fun <E> closed(cause: Throwable?): ChannelResult<E> =
            ChannelResult(Closed(cause))
    }
}
