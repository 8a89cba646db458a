package unnamed

/** Tells whether a stored access token has expired by the given clock. */
class TokenExpiration(private val currentTimeMillis: () -> Long) {

    fun isExpired(token: AuthToken): Boolean = token.expiresAt?.let { currentTimeMillis() >= it } ?: false

    companion object {
        fun createDefault() = TokenExpiration(System::currentTimeMillis)
    }
}
