package unnamed

/** Stores each signed-in user's tokens. */
interface AuthTokenRepository {
    fun load(userId: UserId): AuthToken?

    fun save(userId: UserId, authToken: AuthToken)

    fun clear(userId: UserId)
}
