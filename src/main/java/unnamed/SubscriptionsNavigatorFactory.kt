/*
 * Produces a Navigator on each create call; SubscriptionPageFactory narrows the result to
 * SubscriptionsNavigator.
 */
package unnamed

interface SubscriptionsNavigatorFactory {
    fun create(): Navigator
}
