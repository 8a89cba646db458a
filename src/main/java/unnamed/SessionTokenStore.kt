package unnamed

/** Keeps each signed-in user with its tokens in the local database. */
class SessionTokenStore(private val userTokenStore: UserTokenStore) : UserAccountSaver {
    override fun save(user: UserProfile, token: AuthToken) {
        userTokenStore.saveUserToken(user, token)
    }
}
