/*
 * Wraps a failure with a flag that can be set only once, even across threads, so at most one
 * caller takes on handling the cause.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Used to avoid double-handling of a [cause].
 */
open class HandledFailure(
    val cause: Throwable,
    handled: Boolean = false
) {
    companion object {
        /**
         * The updater finds the volatile Int field by its name, so renaming _handled breaks it at
         * runtime.
         */
        val handledUpdater: AtomicIntegerFieldUpdater<HandledFailure> =
            AtomicIntegerFieldUpdater.newUpdater(
                HandledFailure::class.java,
                "_handled"
            )
    }

    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    val isHandled: Boolean
        get() {
            return _handled != 0
        }

    /**
     * Returns true only for the caller that flips 0 to 1. Later calls, and failures created with
     * handled = true, get false.
     */
    fun tryMarkHandled(): Boolean {
        return handledUpdater.compareAndSet(this, 0, 1)
    }

    override fun toString(): String {
        return simpleNameOf(this) + "[$cause]"
    }
}
