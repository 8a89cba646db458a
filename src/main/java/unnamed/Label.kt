package unnamed

/** Names one tracking preference (note, weight, intensity) of the user; ordered by name, as a key of the server's preferences map. */
data class Label(val value: String) : Comparable<Label> {
    override fun compareTo(other: Label): Int = value.compareTo(other.value)
}
