package unnamed

class DefaultLogouter(
    private val usersQueries: Database2<UsersQueries>,
    private val logoutAutomaticallyDisabler: LogoutAutomaticallyDisabler
) : Logouter {
    override suspend fun logout() {
        InsiderStatus.INSTANCE.disable()
        Permissions.reset()
        usersQueries.transaction {
            deleteAll()
        }
        // The flag is cleared only after the delete returns, so it stays set if the delete throws.
        logoutAutomaticallyDisabler.disable()
    }
}
