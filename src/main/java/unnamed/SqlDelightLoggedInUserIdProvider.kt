/*
 * Reads the logged-in user id from one query, giving null when no row is returned.
 */
package unnamed

class SqlDelightLoggedInUserIdProvider(
    private val tokensQueries: Database2<ScheduleRepository>,
) : LoggedInUserIdProvider {

    override suspend fun loggedInUserId(): unnamed.UserId? = tokensQueries.withQueries { q ->
        q.observe().executeAsOneOrNull()
    }

}
