package unnamed

/** Makes the flow that connects the user's Strava account; the listener hears how it ended. */
interface ConnectStravaNavigatorFactory {
    fun create(listener: SubscriptionsFlow.Listener): Navigator
}
