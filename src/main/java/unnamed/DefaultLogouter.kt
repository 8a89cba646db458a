package unnamed

class DefaultLogouter(
    private val usersQueries: Database2<UsersQueries>,
    private val repository: Repository
) : Logouter {
    override suspend fun logout() {
        usersQueries.transaction {
            deleteAll()
        }
        // The flag is cleared only after the delete returns, so it stays set if the delete throws.
        repository.setLoggedIn(false)
    }
}
