/*
 * Assembles a session screen out of child presenters and drives them as one unit. The create
 * factory builds eight data-container presenters, a dial presenter, a status presenter and, only
 * when a timeline source is given, a timeline presenter. It routes all their callbacks into one
 * SessionActionListener. Afterwards the scene forwards lifecycle calls and view binding to every
 * child, with the children nested inside the base presenter's start/stop and bind/unbind.
 */
package pelsanor.connect.sessions.basicsession

import unnamed.AppLogger
import unnamed.BasePresenter
import unnamed.DataPresenter
import unnamed.DataViewKey
import unnamed.SessionIds
import unnamed.MainDataPresenter
import unnamed.TimelineDataProvider
import unnamed.TimelinePresenter
import unnamed.PipScene
import unnamed.SessionControl
import unnamed.SessionStatusProvider
import unnamed.DialViewDataProvider
import unnamed.SessionPresenter
import unnamed.UserDataSource
import unnamed.ViewDataAdapterFactory

/**
 * The constructor is private, so instances come only from create, which builds the children and
 * wires their callbacks.
 */
class BasicSessionScene private constructor(
        private val dataContainerPresenters: List<DataPresenter>,
        private val dialPresenter: MainDataPresenter,
        private val statusPresenter: SessionPresenter,
        private val sessionAction: BasicSessionAction,
        private val extraPresenter: TimelinePresenter?,
        val sessionType: SessionType
) : BasePresenter<BasicSessionView>(null), PipScene {
    companion object {
        /**
         * Each child callback is adapted to the caller's listener here, so the scene itself keeps
         * no reference to the listener.
         */
        fun create(
                sessionAction: BasicSessionAction,
                viewDataAdapterFactory: ViewDataAdapterFactory,
                mainDataProvider: UserDataSource,
                dialViewDataProvider: DialViewDataProvider,
                sessionStatusProvider: SessionStatusProvider,
                sessionDataSource: SessionControl?,
                extraDataSource: TimelineDataProvider?,
                sessionType: SessionType,
                listener: SessionActionListener
        ): BasicSessionScene {
            // One presenter per data container slot (0..7)
            val dataPresenters = (0..7).map { i ->
                val gp = SessionIds.toSessionId(i, SessionIds.SessionMode.Default)
                // Each slot gets its own adapter, created for the same id as its presenter.
                val adapter = viewDataAdapterFactory.create(gp)
                DataPresenter(gp, adapter, object : DataPresenter.DataPresenterListener {
                    override fun onDataViewSelected(dataViewKey: DataViewKey) {
                        listener.onDataViewSelected(dataViewKey)
                    }
                })
            }
            val dialPresenter = MainDataPresenter(dialViewDataProvider, mainDataProvider)
            // Status events are remapped: a finished session reports as onPrimaryClick and a
            // paused one as onSecondaryClick.
            val statusPresenter = SessionPresenter(sessionStatusProvider, sessionDataSource, object : SessionPresenter.SessionListener {
                override fun onSessionFinished() {
                    listener.onPrimaryClick()
                }
                override fun onSessionPaused() {
                    listener.onSecondaryClick()
                }
            })
            // Without a timeline source the scene has no extra presenter, and every later start,
            // stop, bind and unbind on it is skipped through the safe call.
            val extraPresenter = if (extraDataSource != null) TimelinePresenter(extraDataSource) else null
            return BasicSessionScene(dataPresenters, dialPresenter, statusPresenter, sessionAction, extraPresenter, sessionType)
        }
    }
    interface SessionActionListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
        fun onDataViewSelected(dataViewKey: DataViewKey)
    }
    enum class SessionType {
        Free,
        Distance,
        Time,
        Interval
    }
    /**
     * Children start after the base presenter, and stop before it, so they never run while the
     * base is stopped.
     */
    override fun onStart() {
        super.onStart()
        dataContainerPresenters.forEach { it.onStart() }
        dialPresenter.onStart()
        statusPresenter.onStart()
        extraPresenter?.onStart()
    }

    override fun onStop() {
        dataContainerPresenters.forEach { it.onStop() }
        dialPresenter.onStop()
        statusPresenter.onStop()
        extraPresenter?.onStop()

        super.onStop()
    }

    /**
     * Binds the base first, then hands the action and each child view to its presenter.
     */
    override fun bindView(v: BasicSessionView) {
        super.bindView(v)

        v.sessionAction = sessionAction

        // This is only debug-logged. The zip below pairs presenters and containers up to the
        // shorter list, so with ten containers the last two stay unbound, and with six containers
        // presenters 6 and 7 get no view.
        if (v.dataContainers.size > dataContainerPresenters.size) {
            AppLogger.logDebug("FreeSessionScene", "There are more data containers available than presenters assigned: ${v.dataContainers.size} vs ${dataContainerPresenters.size}")
        }

        // A missing dial or status view leaves that presenter unbound instead of failing.
        v.dialViewData?.let { dialPresenter.bindView(it) }
        v.statusData?.let { statusPresenter.bindView(it) }
        for ((presenter, container) in dataContainerPresenters.zip(v.dataContainers)) {
            presenter.bindView(container)
        }
        // extraData is passed as it is; only whether the presenter exists decides whether a bind
        // happens.
        extraPresenter?.bindView(v.extraData)
    }

    /**
     * Mirrors bindView, releasing the child views before the base presenter detaches.
     */
    override fun unbindView(v: BasicSessionView) {
        // Uses the same null checks and zip as bindView, so the pairs unbound match the pairs
        // bound as long as the view's children are unchanged in between.
        v.dialViewData?.let { dialPresenter.unbindView(it) }
        v.statusData?.let { statusPresenter.unbindView(it) }
        for ((presenter, container) in dataContainerPresenters.zip(v.dataContainers)) {
            presenter.unbindView(container)
        }
        extraPresenter?.unbindView(v.extraData)

        super.unbindView(v)
    }
}
