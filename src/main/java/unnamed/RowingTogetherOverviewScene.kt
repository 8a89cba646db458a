/*
 * Shows the rowing-together overview screen and forwards its up and enter-lobby clicks to a
 * listener. onStart subscribes to both click streams through viewFlow.whenAvailable and adds each
 * job to stopJobs. bindView pushes the overview data into each bound view.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RowingTogetherOverviewScene(
    private val rowingTogetherOverviewData: RowingOverview,
    private val listener: RowingTogetherOverviewListener
) : CoroutinesScene<RowingOverviewView>(null), SceneViewFactory2 {
    override fun onStart() {
        super.onStart()
        // Each click maps to one listener call; the clicks themselves carry only Unit.
        stopJobs += viewFlow.whenAvailable(UpClicksSelector)
            .onEach {
                listener.onUpClick()
            }.launchIn(scope)
        stopJobs += viewFlow.whenAvailable(SecondaryClicksSelector)
            .onEach {
                listener.onSecondaryClick()
            }.launchIn(scope)
    }
    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        RowingTogetherOverviewScreen(parent.inflateView(R.layout.screen_rowing_together_overview) as ViewGroup)

    override fun bindView(v: RowingOverviewView) {
        super.bindView(v)
        v.setRowingTogetherOverviewData(rowingTogetherOverviewData)
    }

    /**
     * Selectors are objects delegating to the view's getters, giving whenAvailable a function
     * value for each click stream.
     */
    private object UpClicksSelector : (RowingOverviewView) -> Flow<Unit> by RowingOverviewView::getUpClicks
    /**
     * Secondary clicks come from the view's enter-lobby clicks.
     */
    private object SecondaryClicksSelector : (RowingOverviewView) -> Flow<Unit> by RowingOverviewView::getEnterLobbyClicks

    interface RowingTogetherOverviewListener {
        fun onUpClick()
        fun onSecondaryClick()
    }
}
