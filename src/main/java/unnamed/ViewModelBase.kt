package unnamed

import kotlin.reflect.KClass

/**
 * A navigator that shows a single scene, which subclasses make in [createScene]; going back from
 * it finishes the navigator.
 */
abstract class ViewModelBase @JvmOverloads constructor(savedState: NavOptions? = null) : BaseScene(savedState) {

    abstract fun createScene(delegate: OptionSelectListener?): ViewPresenter<out SceneState>

    override fun initialScenes(): List<ViewPresenter<out SceneState>> = listOf(createScene(null))

    override fun createScene(sceneClass: KClass<out ViewPresenter<*>>, state: OptionSelectListener?): ViewPresenter<out SceneState> =
        createScene(state)
}
