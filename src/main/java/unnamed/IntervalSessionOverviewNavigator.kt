package unnamed

import kotlin.reflect.KClass

/**
 * The overview of an interval session being set up: its blocks, where more blocks are added (a
 * distance with its rest, a time with its rest, or an extra rest) and from where the plan is
 * stored and rowed.
 */
class IntervalSessionOverviewNavigator(
    private val timings: SessionTimings,
    private val planStore: PlanStore,
    private val planProcessor: PlanProcessor,
    private val listener: Listener,
) : NavigationViewModel() {

    interface Listener {
        fun onDismiss()
        fun onPlanChanged(builderIntervalPlanDetails: BuilderIntervalPlanDetails)
        fun onPlanSaved(builderIntervalPlanDetails: BuilderIntervalPlanDetails)
    }

    override fun getNavigators(): List<Navigator> = listOf(OverviewScreen())

    override fun createNavigator(navigatorClass: KClass<out Navigator>, navOptions: NavOptions?): Navigator =
        throw IllegalStateException("not supported")

    private inner class OverviewScreen : BaseScreen() {
        override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
            IntervalSessionBuilderScene(planStore, planProcessor, SceneListener(), state)
    }

    private inner class SceneListener : IntervalSessionBuilderScene.Listener {
        override fun onBack() = listener.onDismiss()

        override fun onAddDistance() = navigate(IntervalSetupScene(null) { distance, rest ->
            timings.recordSegment(distance, rest)
            goBack()
        })

        override fun onAddTime() = navigate(IntervalSetupScene2(null) { time, rest ->
            timings.setRangeDuration(time, rest)
            goBack()
        })

        override fun onAddRest() = navigate(IntervalGoalStep(null) { rest ->
            timings.setIntervalDuration(rest)
            goBack()
        })

        override fun onPlanSaved(plan: BuilderIntervalPlanDetails) = listener.onPlanSaved(plan)
    }
}
