/*
 * Hosts a single child presenter, the subscription-available scene, and turns its up and subscribe
 * clicks into the listener's back and user-picker calls.
 */
package unnamed

import kotlin.reflect.KClass

/** The premium offer for a logged-out user: going back leaves it, subscribing asks to sign in. */
class LoggedOutSubscriptionsScene(
    private val productProvider: LoggedOutAvailableProductProvider,
    private val listener: Listener
) : BaseScene() {

    interface Listener {
        fun onBack()
        fun onUserPicker()
    }

    /**
     * The scene starts with just this one presenter, which gets its price from productProvider.
     */
    override fun initialScenes(): List<ViewPresenter<out SceneState>> = listOf(
        LoggedOutSubscriptionAvailableScene(
            productProvider,
            object : LoggedOutSubscriptionAvailableScene.SubscriptionAvailableListener {
                override fun onUpClicked() = listener.onBack()
                override fun onSubscribeClicked() = listener.onUserPicker()
            }
        )
    )

    /**
     * No scene can be created by class here: every call throws IllegalStateException.
     */
    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        state: OptionSelectListener?
    ): ViewPresenter<out SceneState> = error("Not supported")
}
