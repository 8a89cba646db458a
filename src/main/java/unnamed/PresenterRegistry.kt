/*
 * Ties an activity's lifecycle callbacks to one Navigator and to the SceneRoute that shows views
 * in the root. onCreate must run first, since it sets navigator, which the other callbacks read;
 * it restores the state that onSaveInstanceState saved. Each scene change from SceneListener first
 * releases the previous scene's launcher. It then either changes the route's view or starts
 * another activity, and onActivityResult hands that activity's result to the launcher.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import io.reactivex.disposables.Disposable

/**
 * Runs an activity's navigation: it takes the navigator from the activity's [ActivityComponent],
 * follows the activity's lifecycle, and shows each scene the navigator reports, either as a view in
 * [root] or, for the scenes that [activityScenes] knows, through another Activity. When the
 * navigator is finished the activity finishes.
 */
class PresenterRegistry private constructor(
    private val activity: Activity,
    root: ViewGroup,
    private val navigatorProvider: ActivityComponent<*>,
    private val viewControllerFactory: SceneViewControllerFactory,
    private val activityScenes: SceneFactory,
    transitionFactory: SceneTransitionFactory,
) {

    /**
     * Each route call returns the route to use next, so every call stores its result back here.
     */
    private var route: SceneRoute = SceneRoute.create(root, transitionFactory)
    /**
     * The scene shown through another activity, paired with its launcher; null while a view scene
     * is shown or no scene is.
     */
    private var launched: Pair<ViewPresenter<SceneState>, ActivityLauncher>? = null
    private var sceneListener: Disposable? = null

    lateinit var navigator: Navigator
        private set

    fun onCreate(savedInstanceState: Bundle?) {
        // With no saved state, or none under NAVIGATOR_STATE, navigatorFor gets null.
        navigator = navigatorProvider.navigatorFor(savedInstanceState?.getBundle(NAVIGATOR_STATE)?.toNavOptions())
        sceneListener = navigator.addSceneListener(SceneListener())
    }

    fun onStart() {
        navigator.onStart()
        route = route.onVisible()
    }

    fun onStop() {
        route = route.onExit()
        navigator.onStop()
    }

    fun onDestroy() {
        sceneListener?.dispose()
        releaseLauncher()
        // A navigator outlives a configuration change; it ends with the activity only when the
        // activity is finishing for good.
        if (activity.isFinishing) navigator.onDestroy()
    }

    fun onBackPressed(): Boolean = navigator.onBackPressed()

    fun onSaveInstanceState(outState: Bundle) {
        // When the provider has no state to save, nothing is written and the next onCreate sees
        // none.
        navigatorProvider.saveNavigatorState()?.let { outState.putBundle(NAVIGATOR_STATE, it.toBundle()) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the current scene's launcher gets the result; with no launcher, the result is
        // dropped.
        launched?.second?.onActivityResult(requestCode, resultCode, data)
    }

    private fun releaseLauncher() {
        launched?.let { (scene, launcher) -> scene.unbindView(launcher) }
        launched = null
    }

    private inner class SceneListener : Navigator.SceneListenerCallback {

        @Suppress("UNCHECKED_CAST")
        override fun onSceneChanged(scene: ViewPresenter<out SceneState>, transition: TransitionData?) {
            // Unbinds any launcher of the previous scene before the new scene is shown.
            releaseLauncher()
            if (!activityScenes.supports(scene.key)) {
                route = route.changeScene(scene, viewControllerFactory, transition)
                return
            }
            // For an activity scene the route is left as it is; the cast lets bindView accept the
            // launcher.
            val launcher = activityScenes.createScene(scene, activity)
            (scene as ViewPresenter<SceneState>).bindView(launcher)
            launched = scene to launcher
            val intent = launcher.createIntent2()
            // A launcher that gives no intent starts on its own; otherwise its activity runs for a
            // result under REQUEST_CODE.
            if (intent != null) activity.startActivityForResult(intent, REQUEST_CODE) else launcher.start()
        }

        override fun onNoScene() {
            activity.finish()
        }
    }

    object Factory {
        fun create(
            activity: Activity,
            root: ViewGroup,
            navigatorProvider: ActivityComponent<*>,
            viewControllerFactory: SceneViewControllerFactory,
            activityScenes: SceneFactory,
            transitionFactory: SceneTransitionFactory,
        ): PresenterRegistry =
            PresenterRegistry(activity, root, navigatorProvider, viewControllerFactory, activityScenes, transitionFactory)
    }

    companion object {
        @JvmField
        val FACTORY: Factory = Factory

        private const val NAVIGATOR_STATE = "navigator_state"
        private const val REQUEST_CODE = 1

        /**
         * Int and String keep their types, nested options become bundles, and any other value is
         * saved as its toString, so a Long 5 comes back as "5".
         */
        private fun NavOptions.toBundle(): Bundle = Bundle().also { bundle ->
            keys.forEach { key ->
                when (val value = this[key]) {
                    null -> bundle.putString(key, null)
                    is NavOptions -> bundle.putBundle(key, value.toBundle())
                    is Int -> bundle.putInt(key, value)
                    is String -> bundle.putString(key, value)
                    else -> bundle.putString(key, value.toString())
                }
            }
        }

        @Suppress("DEPRECATION")
        private fun Bundle.toNavOptions(): NavOptions = NavOptions().also { options ->
            keySet().forEach { key ->
                val value = get(key)
                options[key] = if (value is Bundle) value.toNavOptions() else value
            }
        }
    }
}
