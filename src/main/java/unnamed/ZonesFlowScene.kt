/*
 * Runs a two-scene flow between a zones overview and a slider configuration scene, starting at the
 * overview. Done on the overview finishes the flow. Back replaces the overview with a slider
 * scene, and every slider outcome replaces that with a new overview. createScene builds either
 * scene by class with the caller's option listener and throws IllegalStateException for any other
 * class. Scenes built by the listeners get no option listener.
 */
package unnamed

import kotlin.reflect.KClass

internal class ZonesFlowScene(
    private val zonesOverviewSceneFactory: ZonesOverviewSceneFactory,
    private val configureSliderSceneFactory: ConfigureSliderSceneFactory,
    navOptions: NavOptions? = null
) : BaseScene(navOptions), SceneNavigator {
    /**
     * Builds a new overview scene on each call, without an option listener.
     */
    override fun initialScenes(): List<ViewPresenter<out SceneState>> = listOf(zonesOverviewSceneFactory.create(ZonesOverviewListener(), null))

    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        optionSelectListener: OptionSelectListener?
    ): ViewPresenter<out SceneState> {
        return when (sceneClass) {
            ZonesOverviewScene::class -> {
                zonesOverviewSceneFactory.create(ZonesOverviewListener(), optionSelectListener)
            }

            ConfigureSliderScene::class -> {
                configureSliderSceneFactory.create(SliderListener(), optionSelectListener)
            }

            else -> {
                throw IllegalStateException("Unknown class: $sceneClass")
            }
        }
    }

    inner class ZonesOverviewListener : ZonesOverviewScene.ZonesOverviewListener {
        override fun onDoneClicked() {
            finish()
        }

        override fun onBackClicked() {
            // Back moves forward to the slider scene by replacement rather than by popping, so the
            // overview leaves the stack.
            replaceScene(configureSliderSceneFactory.create(SliderListener(), null))
        }

    }

    /** Puts a fresh overview in place of the slider scene. */
    private fun showOverview() {
        replaceScene(zonesOverviewSceneFactory.create(ZonesOverviewListener(), null))
    }

    // Every outcome of the slider scene leads back to the same place
    inner class SliderListener : ConfigureSliderScene.Listener {
        override fun onSliderConfirmed() {
            showOverview()
        }

        override fun onRetry() {
            showOverview()

        }

        override fun onSaved() {
            showOverview()

        }
    }
}
