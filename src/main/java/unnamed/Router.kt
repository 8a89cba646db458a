package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The launchers of the scenes that other Activities show in the main activity: connecting Strava
 * in the browser, the app's system settings, and the store's subscription purchase.
 */
class Router(
    private val activity: Activity,
    private val billingClientHandler: BillingClientHandler,
    private val scope: CoroutineScope,
) : SceneFactory {

    private val factories: List<SceneFactory> = listOf(SceneCreator(), PackageSceneFactory.instance)

    override fun supports(sceneKey: PresenterKey): Boolean =
        sceneKey == PurchaseGoogleSubscriptionScene.sceneKey || factories.any { it.supports(sceneKey) }

    override fun createScene(scene: ViewPresenter<*>, context: Context): ActivityLauncher =
        if (scene.key == PurchaseGoogleSubscriptionScene.sceneKey) {
            PelsaNorPurchaseGoogleSubscriptionActivityController(activity, billingClientHandler, scope)
        } else {
            factories.first { it.supports(scene.key) }.createScene(scene, context)
        }
}
