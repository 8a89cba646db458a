package unnamed

/**
 * Builds the logged-out subscriptions scene, reporting to the given listener.
 */
interface LoggedOutSubscriptionsNavigatorFactory {
    fun create(listener: LoggedOutSubscriptionsScene.Listener): LoggedOutSubscriptionsScene
}
