package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlin.reflect.KClass

/**
 * A navigator that keeps a stack of scenes and shows the top one. Pushing covers the shown scene,
 * going back uncovers it again; going back from the last scene finishes the navigator.
 *
 * The stack is built on first use, from [savedState] when given (each saved scene is made again by
 * [createScene]) or else from [initialScenes].
 *
 * A scene's onCreate is its stop and its onStop its end (CoroutinesScene cancels its stop jobs in
 * onCreate and its scope in onStop): a covered scene, or the shown one while the navigator is
 * stopped, gets onCreate and is started again later; a scene taken off the stack gets onStop.
 */
abstract class BaseScene @JvmOverloads constructor(
    private val savedState: NavOptions? = null,
) : SceneNavigator {

    private val listeners = mutableListOf<Navigator.SceneListenerCallback>()
    private var started = false
    private var finished = false
    private var destroyed = false

    private val stack = lazy {
        ArrayList(restoreScenes(savedState) ?: initialScenes()).also { stack ->
            stack.forEach { it.onCreate() }
        }
    }
    private val scenes: ArrayList<ViewPresenter<out SceneState>> by stack

    @Throws(Exception::class)
    abstract fun initialScenes(): List<ViewPresenter<out SceneState>>

    /** Makes a scene of [sceneClass] again while the stack is restored from saved state. */
    @Throws(Exception::class)
    abstract fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        state: OptionSelectListener?,
    ): ViewPresenter<out SceneState>

    fun pushScene(scene: ViewPresenter<out SceneState>) {
        if (finished || destroyed) return
        if (started) scenes.last().onCreate()
        scenes += scene
        show(scene, TransitionData.Forward)
    }

    fun replaceScene(scene: ViewPresenter<out SceneState>) {
        if (finished || destroyed) return
        scenes.last().onStop()
        scenes.removeAt(scenes.lastIndex)
        scenes += scene
        show(scene, TransitionData.Forward)
    }

    fun navigateBack() {
        if (finished || destroyed) return
        if (scenes.size <= 1) {
            finish()
            return
        }
        scenes.last().onStop()
        scenes.removeAt(scenes.lastIndex)
        val scene = scenes.last()
        if (started) scene.onStart()
        listeners.toList().forEach { it.onSceneChanged(scene, TransitionData.Backward) }
    }

    fun finish() {
        if (finished || destroyed) return
        if (stack.isInitialized()) scenes.asReversed().forEach { it.onStop() }
        finished = true
        listeners.toList().forEach { it.onNoScene() }
    }

    private fun show(scene: ViewPresenter<out SceneState>, transition: TransitionData) {
        scene.onCreate()
        if (started) scene.onStart()
        listeners.toList().forEach { it.onSceneChanged(scene, transition) }
    }

    override fun addSceneListener(listener: Navigator.SceneListenerCallback): Disposable {
        listeners += listener
        when {
            finished -> listener.onNoScene()
            started -> listener.onSceneChanged(scenes.last(), null)
        }
        return Disposables.fromAction { listeners -= listener }
    }

    override fun onStart() {
        if (started || finished || destroyed) return
        started = true
        val scene = scenes.last()
        scene.onStart()
        listeners.toList().forEach { it.onSceneChanged(scene, null) }
    }

    override fun onStop() {
        if (!started) return
        started = false
        if (!finished) scenes.last().onCreate()
    }

    override fun onDestroy() {
        onStop()
        if (stack.isInitialized() && !finished && !destroyed) scenes.asReversed().forEach { it.onStop() }
        destroyed = true
    }

    override fun isDestroyed(): Boolean = destroyed

    override fun onBackPressed(): Boolean {
        if (finished || destroyed) return false
        navigateBack()
        return true
    }

    /** Writes down the class of each scene on the stack, bottom first. */
    override fun createNavOptions(): NavOptions = NavOptions().also { options ->
        options["size"] = scenes.size
        scenes.forEachIndexed { i, scene -> options["scene_$i"] = scene.javaClass.name }
    }

    @Suppress("UNCHECKED_CAST")
    private fun restoreScenes(options: NavOptions?): List<ViewPresenter<out SceneState>>? {
        val size = options?.get("size") as? Int ?: return null
        if (size == 0) return null
        return (0 until size).map { i ->
            val sceneClass = Class.forName(options["scene_$i"] as String).kotlin
            createScene(sceneClass as KClass<out ViewPresenter<*>>, null)
        }
    }
}
