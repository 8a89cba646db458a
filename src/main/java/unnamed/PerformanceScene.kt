/*
 * Drives a premium session's performance screen through one presenter per data field plus a speed
 * graph presenter, all owned by this scene. The scene passes its start and stop on to them and
 * hands each its part of the bound view, so the children run only while the scene does. View
 * clicks reach the listener through subscriptions kept in disposables.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

/**
 * The performance mode of a premium session: eight data fields and a moving graph of the speed.
 * A pause click calls [Listener.onStop], a confirmed stop [Listener.onStart].
 */
class PerformanceScene private constructor(
    private val sessionAction: SessionAction,
    private val dataContainers: List<DataPresenter>,
    private val speedGraphPresenter: SpeedGraphPresenter,
    private val listener: Listener,
) : BasePresenter<MovingGraphSession>() {

    interface Listener {
        fun onStart()
        fun onStop()
        fun onDataView(dataViewKey: DataViewKey)
    }

    companion object {
        fun create(
            sessionAction: SessionAction,
            viewDataAdapterFactory: Mapper,
            speedGraphProvider: SpeedGraphProvider,
            listener: Listener,
        ): PerformanceScene {
            // Indices 0 to 7 give the eight data fields. Each index becomes a performance-mode
            // session id, which picks both the field's adapter and its identity. A field's
            // selection is forwarded unchanged to listener.onDataView.
            val dataContainers = (0..7).map { i ->
                val sessionId = SessionIds.toSessionId(i, SessionIds.SessionMode.Performance)
                DataPresenter(sessionId, viewDataAdapterFactory.map(sessionId),
                    object : DataPresenter.DataPresenterListener {
                        override fun onDataViewSelected(dataViewKey: DataViewKey) {
                            listener.onDataView(dataViewKey)
                        }
                    })
            }
            return PerformanceScene(sessionAction, dataContainers, SpeedGraphPresenter(speedGraphProvider), listener)
        }
    }

    /**
     * Children start before the click subscriptions are made. whenAvailable waits for a bound
     * view, so subscribing here works even before bindView.
     */
    override fun onStart() {
        super.onStart()
        dataContainers.forEach { it.onStart() }
        speedGraphPresenter.onStart()
        disposables += view.whenAvailable(MovingGraphSession::pauseClicks).subscribe { listener.onStop() }
        disposables += view.whenAvailable(MovingGraphSession::confirmStopClicks).subscribe { listener.onStart() }
    }

    /**
     * Children stop before super.onStop, the reverse of onStart.
     */
    override fun onStop() {
        dataContainers.forEach { it.onStop() }
        speedGraphPresenter.onStop()
        super.onStop()
    }

    override fun bindView(v: MovingGraphSession) {
        super.bindView(v)
        v.setSessionAction(sessionAction)
        // zip pairs presenters and view containers by position and stops at the shorter list, so
        // presenter i always gets container i.
        for ((presenter, container) in dataContainers.zip(v.dataContainers)) presenter.bindView(container)
        speedGraphPresenter.bindView(v.movingGraphContainer)
    }

    /**
     * Mirrors bindView with the same pairing, and runs before super.unbindView.
     */
    override fun unbindView(v: MovingGraphSession) {
        for ((presenter, container) in dataContainers.zip(v.dataContainers)) presenter.unbindView(container)
        speedGraphPresenter.unbindView(v.movingGraphContainer)
        super.unbindView(v)
    }
}
