/*
 * Builds a CheckLoggedInStatus whose loader reads the stored UserId from the user database each
 * time load is called.
 */
package unnamed

class LoggedInStatusNavigatorFactory(private val database: Database2<TrainingDatabase>) :
    NavigationFactory {
        override fun create(listener: CheckLoggedInStatus.Callback): CheckLoggedInStatus {
            return CheckLoggedInStatus(
                object : DataLoader<UserId> {
                    suspend override fun load(): UserId? {
                        // executeAsOneOrNull yields null when no row exists and throws if more
                        // than one row matches.
                        return database.userDatabase().withQueries { it.observe().executeAsOneOrNull() }
                    }
                },
                listener
            )
        }
    }
