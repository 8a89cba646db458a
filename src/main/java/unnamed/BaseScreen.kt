package unnamed

import kotlin.reflect.KClass

/**
 * A navigator that shows one scene; going back from it finishes the navigator.
 */
abstract class BaseScreen @JvmOverloads constructor(
    savedState: NavOptions? = null,
) : BaseScene(savedState) {

    /** Makes the one scene, from its saved [state] when there is one. */
    abstract fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState>

    final override fun initialScenes(): List<ViewPresenter<out SceneState>> = listOf(createScene(null))

    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        state: OptionSelectListener?,
    ): ViewPresenter<out SceneState> = createScene(state)
}
