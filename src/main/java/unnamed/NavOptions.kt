package unnamed

/**
 * The saved state of a navigator: plain values under string keys.
 */
class NavOptions {

    private val values = linkedMapOf<String, Any?>()

    val keys: Set<String> get() = values.keys

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    override fun toString(): String = "NavOptions($values)"
}
