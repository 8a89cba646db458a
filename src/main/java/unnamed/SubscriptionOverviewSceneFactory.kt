/*
 * Makes a SubscriptionOverviewScene that reports its events to the given listener.
 */
package unnamed

interface SubscriptionOverviewSceneFactory {
    fun create(listener: SubscriptionOverviewScene.Listener): SubscriptionOverviewScene
}
