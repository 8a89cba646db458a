/*
 * bindView pushes the fixed IntervalSummary into each view as it is bound. onStart subscribes to
 * the view's up and repeat clicks: up calls onStartClick, and each repeat click passes its Session
 * to onSessionTypeSelected. Both subscriptions are added to the base presenter's disposables.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign

/**
 * Shows the training plan a finished workout followed. Up goes back to the workout's details, and
 * repeating the plan hands its session to the listener.
 */
class HistoryTrainingPlanDetailsFlow(
    private val historyTrainingPlanDetails: IntervalSummary,
    private val listener: Listener,
    savedState: OptionSelectListener?,
) : BasePresenter<HistoryTrainingPlanDetailsView>(savedState), SceneViewFactory2 {

    interface Listener {
        fun onStartClick()
        fun onSessionTypeSelected(sessionType: Session)
    }

    override fun bindView(v: HistoryTrainingPlanDetailsView) {
        super.bindView(v)
        v.setTrainingPlan(historyTrainingPlanDetails)
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable(UpClicksSelector)
            .subscribe { listener.onStartClick() }
        disposables += view.whenAvailable(RepeatClicksSelector)
            .subscribe { listener.onSessionTypeSelected(it) }
    }

    /**
     * The inflated layout's root is cast to ViewGroup, and a root of any other view type throws
     * ClassCastException.
     */
    override fun createViewHolder(viewGroup: ViewGroup) =
        HistoryTrainingPlanViewDelegate(viewGroup.inflateView(R.layout.history_training_plan_overview) as ViewGroup)

    /**
     * Selectors are singleton objects that delegate to the view's getters, so the same function
     * instances are passed to whenAvailable on every start.
     */
    private object UpClicksSelector : (HistoryTrainingPlanDetailsView) -> Observable<kotlin.Unit> by (HistoryTrainingPlanDetailsView::getUpClicks)
    private object RepeatClicksSelector : (HistoryTrainingPlanDetailsView) -> Observable<Session> by (HistoryTrainingPlanDetailsView::getSummaryClicks)
}
