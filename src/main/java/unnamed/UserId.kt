package unnamed

/** A user account's id, as the server hands it out. */
data class UserId(val value: String)
