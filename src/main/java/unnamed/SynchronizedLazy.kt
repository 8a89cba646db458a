/*
 * Computes a value once, on first access, using double-checked locking. A volatile read returns an
 * initialized value without locking, and the locked branch checks again before it runs the
 * initializer. The sentinel InstanceHolder.instance marks the uninitialized state.
 */
package unnamed

import java.io.Serializable

internal class SynchronizedLazy<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var _value: Any? = InstanceHolder.instance
    private val lock = lock ?: this

    override fun isInitialized(): Boolean = _value !== InstanceHolder.instance

    override val value: T
        get() {
            val currentValue = _value
            if (currentValue !== InstanceHolder.instance) return currentValue as T

            return synchronized(lock) {
                val lockedValue = _value
                if (lockedValue !== InstanceHolder.instance) {
                    lockedValue as T
                } else {
                    val newValue = initializer!!()
                    _value = newValue
                    // Dropping the initializer lets whatever it captured be collected.
                    initializer = null
                    newValue
                }
            }
        }

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
