package unnamed

class LoggedInStatusNavigatorFactory(private val database: QueriesHolder<TrainingDatabase>) :
    NavigationFactory {
        /**
         * Each call builds a new navigator and loader over the same database holder.
         */
        override fun create(listener: CheckLoggedInStatusNavigator.Listener): CheckLoggedInStatusNavigator {
            return CheckLoggedInStatusNavigator(
                object : DataLoader<UserId?> {
                    suspend override fun load(): UserId {
                        return database.userQueries().query { observe().loggedInUserId() }
                    }
                },
                listener
            )
        }
    }
