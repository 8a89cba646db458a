package unnamed

/** First and last name as entered during registration. */
data class FullName(val firstName: String, val lastName: String)
