/*
 * Holds named parameter entries, each a value with an optional string key. Instances can be
 * iterated as pairs, compared by content and reduced to a map of key strings. A Builder copies the
 * map to start from an existing instance, and build copies it again, so the result never shares
 * the builder's map.
 */
package unnamed

class Parameters(private val map: Map<String, ParameterEntry> = emptyMap()) :
    Iterable<Pair<String, Parameters.ParameterEntry>> {
    override fun iterator(): Iterator<Pair<String, ParameterEntry>> =
        map.map {
            it.key to it.value
        }.iterator()

    class ParameterEntry {
        var value: Any? = null

        /**
         * String used for this parameter in place of its value; entries without one
         * are left out of [nonNullValues].
         */
        var cacheKey: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ParameterEntry) return false
            return value == other.value && cacheKey == other.cacheKey
        }

        override fun hashCode(): Int =
            (value?.hashCode() ?: 0) * 31 + (cacheKey?.hashCode() ?: 0)

        override fun toString(): String = "Entry(value=$value, cacheKey=$cacheKey)"
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is Parameters && this.map == other.map)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = "Parameters(map=$map)"

    /**
     * Keeps only entries whose cacheKey is set and maps each name to that key, in the source map's
     * iteration order. For example, a with key "x" and b with no key give {a="x"}.
     */
    fun nonNullValues(): Map<String, String> =
        if (this.isEmpty())
            emptyMap()
        else
            LinkedHashMap<String, String>().apply {
                this@Parameters.map.forEach { (key, value) ->
                    value.cacheKey?.let {
                        this[key] = it
                    }
                }
            }

    fun isEmpty(): Boolean = map.isEmpty()

    fun toBuilder(): Builder = Builder(this)

    class Builder(parameters: Parameters) {
        private val parameters: MutableMap<String, ParameterEntry> = parameters.map.toMutableMap()

        fun build(): Parameters {
            return Parameters(parameters.toMap())
        }
    }

    companion object Companion {
        val EMPTY: Parameters = Parameters()
    }
}
