/*
 * Runs a two-step flow: first a loading navigator made by the loader, then, on success, a screen
 * that shows the loaded overview. Leaving and entering the lobby are both reported to the
 * listener.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * Loads a rowing-together session's overview and then shows it: up leaves, entering the lobby
 * hands the overview on.
 */
class RowingTogetherOverviewNavigator(
    private val loader: ResourceLoader,
    private val listener: Listener
) : NavigationViewModel() {

    interface Listener {
        fun onProgramOverviewLoaded(rowingOverview: RowingOverview)

        fun onExitRequested()
    }

    override fun getNavigators(): List<Navigator> =
        listOf<Navigator>(loader.load(object : ExecutingRequestScene.ResultListener<RowingOverview> {
            // The overview screen takes the loading step's place; cancelling the load and going up
            // from the overview both end in onExitRequested.
            override fun onSuccess(result: RowingOverview) = replace(OverviewScreen(result))

            override fun onCancel() = listener.onExitRequested()
        }))

    /**
     * Building a navigator by class throws IllegalStateException.
     */
    override fun createNavigator(navigatorClass: KClass<out Navigator>, navOptions: NavOptions?): Navigator =
        error("Not supported")

    private inner class OverviewScreen(private val overview: RowingOverview) : BaseScreen() {
        override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
            RowingTogetherOverviewScene(overview, object : RowingTogetherOverviewScene.RowingTogetherOverviewListener {
                override fun onUpClick() = listener.onExitRequested()

                override fun onSecondaryClick() = listener.onProgramOverviewLoaded(overview)
            })
    }
}
