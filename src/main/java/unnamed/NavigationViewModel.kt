package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlin.reflect.KClass

/**
 * A navigator that keeps a stack of child navigators and shows the scenes of the top one. When a
 * child finishes it is taken off the stack; when the last one goes, this navigator finishes.
 *
 * The stack is built on first use, from [savedState] when given (each saved child is made again by
 * [createNavigator] with its own saved state) or else from [getNavigators].
 */
abstract class NavigationViewModel @JvmOverloads constructor(
    private val savedState: NavOptions? = null,
) : SceneNavigator {

    private val listeners = mutableListOf<Navigator.SceneListenerCallback>()
    private val subscriptions = mutableMapOf<Navigator, Disposable>()
    private var currentScene: ViewPresenter<out SceneState>? = null
    private var started = false
    private var finished = false
    private var destroyed = false

    private val navigators: ArrayList<Navigator> by lazy {
        ArrayList(restoreNavigators(savedState) ?: getNavigators()).also { stack ->
            stack.forEach { listenTo(it) }
        }
    }

    abstract fun getNavigators(): List<Navigator>

    /** Makes a child navigator of [navigatorClass] again while the stack is restored from saved state. */
    abstract fun createNavigator(navigatorClass: KClass<out Navigator>, navOptions: NavOptions?): Navigator

    /** Puts [navigator] on top of the stack and shows its scenes. */
    fun navigate(navigator: Navigator) {
        if (finished || destroyed) return
        if (started) navigators.last().onStop()
        navigators += navigator
        listenTo(navigator)
        if (started) navigator.onStart()
    }

    /** Takes the top navigator off the stack, or finishes when it is the last one. */
    fun goBack() {
        if (finished || destroyed) return
        if (navigators.size <= 1) {
            finish()
            return
        }
        remove(navigators.last())
        if (started) navigators.last().onStart()
    }

    /** Puts [navigator] in place of the top one. */
    protected fun replace(navigator: Navigator) {
        if (finished || destroyed) return
        remove(navigators.last())
        navigators += navigator
        listenTo(navigator)
        if (started) navigator.onStart()
    }

    fun finish() {
        if (finished || destroyed) return
        if (started) navigators.last().onStop()
        finished = true
        listeners.toList().forEach { it.onNoScene() }
    }

    private fun remove(navigator: Navigator) {
        if (started && navigator === navigators.last()) navigator.onStop()
        navigator.onDestroy()
        subscriptions.remove(navigator)?.dispose()
        navigators.remove(navigator)
    }

    private fun listenTo(navigator: Navigator) {
        subscriptions[navigator] = navigator.addSceneListener(ChildListener(navigator))
    }

    private inner class ChildListener(private val navigator: Navigator) : Navigator.SceneListenerCallback {

        override fun onSceneChanged(scene: ViewPresenter<out SceneState>, transition: TransitionData?) {
            if (navigator !== navigators.lastOrNull()) return
            currentScene = scene
            listeners.toList().forEach { it.onSceneChanged(scene, transition) }
        }

        override fun onNoScene() {
            if (navigator === navigators.lastOrNull()) goBack() else if (navigator in navigators) remove(navigator)
        }
    }

    override fun addSceneListener(listener: Navigator.SceneListenerCallback): Disposable {
        listeners += listener
        val scene = currentScene
        when {
            finished -> listener.onNoScene()
            started && scene != null -> listener.onSceneChanged(scene, null)
        }
        return Disposables.fromAction { listeners -= listener }
    }

    override fun onStart() {
        if (started || finished || destroyed) return
        started = true
        navigators.last().onStart()
    }

    override fun onStop() {
        if (!started) return
        started = false
        if (!finished) navigators.last().onStop()
    }

    override fun onDestroy() {
        onStop()
        navigators.forEach { it.onDestroy() }
        subscriptions.values.forEach { it.dispose() }
        subscriptions.clear()
        destroyed = true
    }

    override fun isDestroyed(): Boolean = destroyed

    override fun onBackPressed(): Boolean {
        if (finished || destroyed) return false
        if (!navigators.last().onBackPressed()) goBack()
        return true
    }

    /** Writes down the class of each child navigator, bottom first, with the child's own saved state. */
    override fun createNavOptions(): NavOptions = NavOptions().also { options ->
        options["size"] = navigators.size
        navigators.forEachIndexed { i, navigator ->
            options["navigator_$i"] = navigator.javaClass.name
            options["state_$i"] = (navigator as? SceneNavigator)?.createNavOptions()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun restoreNavigators(options: NavOptions?): List<Navigator>? {
        val size = options?.get("size") as? Int ?: return null
        if (size == 0) return null
        return (0 until size).map { i ->
            val navigatorClass = Class.forName(options["navigator_$i"] as String).kotlin
            createNavigator(navigatorClass as KClass<out Navigator>, options["state_$i"] as? NavOptions)
        }
    }
}
