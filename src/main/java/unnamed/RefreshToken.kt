package unnamed

/** The token that renews an expired access token. */
data class RefreshToken(val value: String)
