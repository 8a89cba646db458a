package unnamed

interface SubscriptionsNavigatorFactory {
    fun create(): SubscriptionsNavigator
}
