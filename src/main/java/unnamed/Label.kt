package unnamed

/** Names one tracking preference (note, weight, intensity) of the user. */
data class Label(val value: String)
