package unnamed

/** Makes the flow that connects the signed-in user's account to Strava. */
class ProfilePageFactory(
    private val userId: UserId?,
    private val webServiceFactory: AppServices,
) : ConnectStravaNavigatorFactory {

    override fun create(listener: SubscriptionsFlow.Listener): Navigator {
        val userAccountService = webServiceFactory.sessionFor(checkNotNull(userId)).getUserAccountSession()
        return ConnectStravaNavigator(
            SingleUseTokenFetcher(userAccountService),
            UserAccountStoreFactory(userAccountService),
            listener,
        )
    }
}
