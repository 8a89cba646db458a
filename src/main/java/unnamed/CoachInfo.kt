package unnamed

/**
 * The coach of a program element, as the coach session shows it: name, web id and avatar (the
 * avatar's smaller preview is shown while the avatar loads).
 */
data class CoachInfo(val name: String, val id: Int, val avatarUrl: String?, val avatarHash: String?)
