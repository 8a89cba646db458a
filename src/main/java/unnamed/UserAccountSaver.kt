package unnamed

/** Stores a signed-in user with the tokens the web service issued for it. */
interface UserAccountSaver {
    fun save(user: UserProfile, token: AuthToken)
}
