package unnamed

/**
 * The coach of a program element, as the coach session shows it: name and web id.
 */
data class CoachInfo(val name: String, val id: Int)
