/*
 * Combines the presenters of one session screen into a single presenter that is started, stopped,
 * bound and unbound as a unit. The companion's create builds eight slot data presenters plus one
 * presenter per fixed widget, and routes their callbacks to one SessionSceneListener through small
 * forwarder classes. Lifecycle calls fan out to every child, and the base class is handled after
 * the children on start and before them on stop. Binding gives each child the matching container
 * of the SessionSceneView and skips any container the view leaves null. Unbinding walks the same
 * containers, so each child is released from the view it was bound to.
 */
package pelsanor.connect.sessions.bigtablet

import unnamed.BasePresenter
import unnamed.DataPresenter
import unnamed.DataViewKey
import unnamed.TimelinePresenter
import unnamed.TimelineDataProvider
import unnamed.GraphPointPresenter
import unnamed.HeartRateDeviceConnectionProvider
import unnamed.HeartRateDialDataPresenter
import unnamed.HeartRateDialSource
import unnamed.HeartRateGraphPresenter
import unnamed.HeartRatePresenter
import unnamed.HeartRateSource
import unnamed.LogFacade
import unnamed.MainDataPresenter
import unnamed.PeakValuesPresenter
import unnamed.PipScene
import unnamed.PositionSource
import unnamed.SessionControl
import unnamed.SessionIds
import unnamed.SessionPresenter
import unnamed.SessionSceneView
import unnamed.SessionStatusProvider
import unnamed.DialViewDataProvider
import unnamed.PeakValuesStatusProvider
import unnamed.StrokeRateGraphPresenter
import unnamed.StrokeRateSource
import unnamed.TimerSource
import unnamed.TimerViewPresenter
import unnamed.UserDataSource
import unnamed.ViewDataAdapterFactory

/**
 * The constructor is private, so instances come only from create. presenters holds the slot
 * presenters in slot order, which is the order in which they are paired with the view's
 * dataContainers.
 */
class SessionScene private constructor(
    private val presenters: List<DataPresenter>,
    private val mainDataPresenter: MainDataPresenter,
    private val sessionStatusPresenter: SessionPresenter,
    private val heartRateDialPresenter: HeartRateDialDataPresenter,
    private val heartRateGraphPresenter: HeartRateGraphPresenter,
    private val strokeRateGraphPresenter: StrokeRateGraphPresenter,
    private val timerViewPresenter: TimerViewPresenter,
    private val graphPresenter: GraphPointPresenter,
    private val peakValuesPresenter: PeakValuesPresenter,
    private val heartRateDeviceConnectionPresenter: HeartRatePresenter,
    private val sessionAction: BigTabletAction,
    private val extraPresenter: TimelinePresenter?,
    val sessionType: SessionType
) : BasePresenter<SessionSceneView>(), PipScene {

    /**
     * Passed through create into the public sessionType property; nothing in this class branches
     * on it.
     */
    enum class SessionType {
        Free,
        Distance,
        Time,
        Interval
    }

    /**
     * One listener receives the events of all eight slot presenters and of the session presenter,
     * through the forwarders in the companion.
     */
    interface SessionSceneListener {
        fun onFinished()
        fun onReset()
        fun onDataViewSelected(dataViewKey: DataViewKey)
    }

    /**
     * onStop calls super first, onStart last. A new presenter must be added to all four of onStop,
     * onStart, bindView and unbindView, in the same position.
     */

    override fun onStop() {
        super.onStop()

        presenters.forEach { it.onStop() }

        mainDataPresenter.onStop()
        sessionStatusPresenter.onStop()
        heartRateDialPresenter.onStop()
        heartRateGraphPresenter.onStop()
        strokeRateGraphPresenter.onStop()
        timerViewPresenter.onStop()
        graphPresenter.onStop()
        peakValuesPresenter.onStop()
        heartRateDeviceConnectionPresenter.onStop()
        extraPresenter?.onStop()
    }

    override fun onStart() {
        presenters.forEach { it.onStart() }

        mainDataPresenter.onStart()
        sessionStatusPresenter.onStart()
        heartRateDialPresenter.onStart()
        heartRateGraphPresenter.onStart()
        strokeRateGraphPresenter.onStart()
        timerViewPresenter.onStart()
        graphPresenter.onStart()
        peakValuesPresenter.onStart()
        heartRateDeviceConnectionPresenter.onStart()
        extraPresenter?.onStart()

        super.onStart()
    }

    override fun bindView(v: SessionSceneView) {
        super.bindView(v)

        // Set on every bind, so a rebound view receives the same action object again before any
        // child is bound.
        v.sessionAction = sessionAction

        // zip pairs by index and stops at the shorter list, so containers beyond the presenter
        // count stay unbound and this is logged. In the opposite case, with fewer containers than
        // presenters, nothing is logged, and the extra presenters stay unbound but are still
        // started and stopped.
        if (v.dataContainers.size > presenters.size) {
            LogFacade.logDebug(TAG,"There are more data containers available than presenters assigned: ${v.dataContainers.size} vs ${presenters.size}")
        }
        presenters.zip(v.dataContainers) { t, u -> t.bindView(u) }
        // Each fixed presenter is bound only if the view provides its container; a null container
        // leaves that presenter without a view.
        v.heartRateDialContainer?.let { heartRateDialPresenter.bindView(it) }
        v.heartRateGraphContainer?.let { heartRateGraphPresenter.bindView(it) }
        v.strokeRateGraphContainer?.let { strokeRateGraphPresenter.bindView(it) }
        v.timerViewContainer?.let { timerViewPresenter.bindView(it) }

        v.sessionView?.let { sessionStatusPresenter.bindView(it) }
        v.graphContainer?.let { graphPresenter.bindView(it) }
        v.mainDataContainer?.let { mainDataPresenter.bindView(it) }
        v.peakValueBarsContainer?.let { peakValuesPresenter.bindView(it) }
        v.bigTabletAvailableHeartRateContainer?.let { heartRateDeviceConnectionPresenter.bindView(it) }
        // Binds only when both the container and extraPresenter exist; extraPresenter is null
        // whenever create got no extraSource.
        v.extraContainer?.let { extraPresenter?.bindView(it) }
    }

    override fun unbindView(v: SessionSceneView) {
        // Must mirror bindView: the same zip pairing releases each slot presenter from the
        // container it was given, and super runs last, after every child is released.
        presenters.zip(v.dataContainers) { t, u -> t.unbindView(u) }
        v.heartRateDialContainer?.let { heartRateDialPresenter.unbindView(it) }
        v.heartRateGraphContainer?.let { heartRateGraphPresenter.unbindView(it) }
        v.strokeRateGraphContainer?.let { strokeRateGraphPresenter.unbindView(it) }
        v.timerViewContainer?.let { timerViewPresenter.unbindView(it) }

        v.sessionView?.let { sessionStatusPresenter.unbindView(it) }
        v.graphContainer?.let { graphPresenter.unbindView(it) }
        v.mainDataContainer?.let { mainDataPresenter.unbindView(it) }
        v.peakValueBarsContainer?.let { peakValuesPresenter.unbindView(it) }
        v.bigTabletAvailableHeartRateContainer?.let { heartRateDeviceConnectionPresenter.unbindView(it) }
        v.extraContainer?.let { extraPresenter?.unbindView(it) }

        super.unbindView(v)
    }

    companion object {
        /**
         * Log tag for the container-count message in bindView.
         */
        private const val TAG = "FreeSessionScene"

        fun create(
            sessionAction: BigTabletAction,
            viewDataAdapterFactory: ViewDataAdapterFactory,
            mainDataProvider: UserDataSource,
            dialViewDataProvider: DialViewDataProvider,
            sessionStatusProvider: SessionStatusProvider,
            heartRateDialProvider: HeartRateDialSource,
            heartRateGraphProvider: HeartRateSource,
            strokeRateGraphProvider: StrokeRateSource,
            timerViewProvider: TimerSource,
            graphProvider: PositionSource,
            heartRateDeviceConnectionProvider: HeartRateDeviceConnectionProvider,
            peakValuesStatusProvider: PeakValuesStatusProvider,
            sessionControl: SessionControl?,
            extraSource: TimelineDataProvider?,
            sessionType: SessionType,
            listener: SessionSceneListener
        ): SessionScene {
            // One data presenter for each of the data view slots 0..7
            return SessionScene((0..7).map {
                // Each slot index from 0 to 7 becomes a session id in Default mode, and that one
                // id keys both the DataPresenter and the adapter the factory creates for it.
                SessionIds.toSessionId(it, SessionIds.SessionMode.Default).let {
                    // Every slot gets its own DataViewForwarder, but all of them wrap the same
                    // listener, so a selection in any slot reaches that one listener.
                    DataPresenter(it, viewDataAdapterFactory.create(it),
                        DataViewForwarder(
                            listener
                        )
                    )
                }
            }, MainDataPresenter(dialViewDataProvider, mainDataProvider),
                SessionPresenter(
                    sessionStatusProvider,
                    sessionControl,
                    SessionStatusForwarder(
                        listener
                    )
                )
                , HeartRateDialDataPresenter(heartRateDialProvider), HeartRateGraphPresenter(heartRateGraphProvider), StrokeRateGraphPresenter(
                    strokeRateGraphProvider
                ),
                TimerViewPresenter(
                    timerViewProvider
                ),
                GraphPointPresenter(
                    graphProvider
                ), PeakValuesPresenter(peakValuesStatusProvider), HeartRatePresenter(
                    heartRateDeviceConnectionProvider
                ), sessionAction, extraSource?.let { source -> TimelinePresenter(source) }
            , sessionType)
        }

        /**
         * Translates session presenter callbacks into scene listener calls: a finished session
         * becomes onFinished and a paused session becomes onReset.
         */
        private class SessionStatusForwarder(private val listener: SessionSceneListener) : SessionPresenter.SessionListener {

            override fun onSessionFinished() {
                listener.onFinished()
            }

            override fun onSessionPaused() {
                listener.onReset()
            }
        }

        /**
         * Passes data view selections straight to the scene listener unchanged.
         */
        private class DataViewForwarder(private val listener: SessionSceneListener) : DataPresenter.DataPresenterListener {

            override fun onDataViewSelected(dataViewKey: DataViewKey) {
                listener.onDataViewSelected(dataViewKey)
            }
        }
    }
}
