package unnamed

class UserIdProvider(
    private val database: Database<UserDatabase>
) : StateSource {

    /**
     * Built once, but rxSingle is cold, so each subscriber runs the query again.
     */
    private val userId by lazy {
        rxSingle {
            val sqlday = SqlDelightLoggedInUserIdProvider(database.userQueries())
            val loggedInUserId = sqlday.loggedInUserId()
            loggedInUserId.some()
        }
    }

    override fun getStates(): Single<Option<UserId>> = userId
}
