package unnamed

import io.reactivex.Single

/** Makes the flow that ends the connection of the signed-in user's account to Strava. */
class UserSettingsPageFactory(
    private val userId: UserId?,
    private val webServiceFactory: AppServices,
) : DisconnectStravaNavigatorFactory {

    override fun create(
        emailAddress: EmailAddress,
        listener: DisconnectStravaScene.DisconnectStravaListener,
    ): DisconnectStravaScene = DisconnectStravaScene.create(
        object : DisconnectStravaInteractor {
            override fun disconnect(): Single<Result4<Unit>> =
                webServiceFactory.sessionFor(checkNotNull(userId)).getUserAccountSession().disconnectStrava()
        },
        emailAddress,
        listener,
    )
}
