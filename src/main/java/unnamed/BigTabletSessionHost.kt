/*
 * Adapts a large-tablet session view to the containers a session scene drives. Most containers
 * come straight from the view, the data fields are found by id in a fixed order, and the dial is
 * wrapped in a DialPresenter.
 */
package unnamed

import android.view.View
import io.reactivex.Observable
import pelsanor.connect.sessions.bigtablet.BigTabletAction
import pelsanor.connect.sessions.bigtablet.BigTabletSessionView
import pelsanor.connect.timerview.TimerViewContract

/**
 * Host for the large-tablet session screen: hands the parts of its [BigTabletSessionView] to the
 * session scene. The layout has eight data fields and no interval timeline.
 */
class BigTabletSessionHost(override val view: View) : DisposableHost, SessionSceneView {

    /**
     * The cast throws when the view is not a BigTabletSessionView; BigTabletSessionViewFactory
     * passes the inflated big_tablet_session layout.
     */
    private val screen = view as BigTabletSessionView

    /**
     * Reads and writes go through to the view, so the host keeps no copy of the action.
     */
    override var sessionAction: BigTabletAction?
        get() = screen.sessionAction
        set(value) {
            screen.sessionAction = value
        }

    /**
     * The list follows DATA_FIELDS order, so index 0 is dataView1 and index 7 is dataView8; each
     * view found must be a DataContainer or the cast throws.
     */
    override val dataContainers: List<DataContainer> = DATA_FIELDS.map { view.findViewById<View>(it) as DataContainer }

    /**
     * This and the other containers are read from the view once, when the host is built, not on
     * each access.
     */
    override val heartRateDialContainer: HeartRateDisplay? = screen.heartRateDialContainer

    override val heartRateGraphContainer: MovingGraphViewContract? = screen.heartRateGraphContainer

    override val strokeRateGraphContainer: MovingGraphViewContract? = screen.strokeRateGraphContainer

    override val timerViewContainer: TimerViewContract? = screen.timerViewContainer

    /** Back presses reach a session through its host, not through this view, so this view has none. */
    override val sessionView: SessionView? = object : SessionView {
        override fun getSessionActionClicks(): Observable<Unit> = screen.sessionActionClicks
        override fun getResumeSessionClicks(): Observable<Unit> = screen.resumeSessionClicks
        override fun getBackPresses(): Observable<Unit> = Observable.never()
        override fun getConfirmStopClicks(): Observable<Unit> = screen.confirmStopClicks
    }

    override val graphContainer: PointSink? = screen.graphContainer

    /**
     * One DialPresenter is made around the dial container per host.
     */
    override val mainDataContainer: DialContract? = DialPresenter(screen.dialContainer)

    override val peakValueBarsContainer: ProgressBarsView? = screen.peakValueBarsContainer

    override val bigTabletAvailableHeartRateContainer: HeartRateAvailableContainer? =
        screen.bigTabletAvailableHeartRateContainer

    override val extraContainer: TimeLineViewCallbacks? = null

    private companion object {
        val DATA_FIELDS = listOf(
            R.id.dataView1, R.id.dataView2, R.id.dataView3, R.id.dataView4,
            R.id.dataView5, R.id.dataView6, R.id.dataView7, R.id.dataView8
        )
    }
}
