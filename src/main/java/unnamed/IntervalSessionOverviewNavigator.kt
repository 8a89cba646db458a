package unnamed

/**
 * The overview of an interval session being set up, where blocks are added and from where the plan is stored and
 * rowed. PlanProcessor shows it as IntervalBuilderNavigator; this names the listener that hears its outcome.
 */
interface IntervalSessionOverviewNavigator {

    interface Listener {
        fun onDismiss()
        fun onPlanChanged(builderIntervalPlanDetails: BuilderIntervalPlanDetails)
        fun onPlanSaved(builderIntervalPlanDetails: BuilderIntervalPlanDetails)
    }
}
