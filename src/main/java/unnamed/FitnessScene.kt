/*
 * Drives a session screen made of eight data presenters and one heart-rate dial presenter, which
 * it starts, stops, binds and unbinds together with itself. Only the companion's create builds the
 * children, so the constructor stays private. The view's pause and confirm-stop clicks are wired
 * to the listener in onStart and released through the base class's disposables.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

/**
 * The fitness mode of a premium session: eight data fields and a heart-rate dial.
 * A pause click calls [Listener.onStop], a confirmed stop [Listener.onStart].
 */
class FitnessScene private constructor(
    private val sessionAction: SessionAction,
    private val dataContainers: List<DataPresenter>,
    private val heartRateDialPresenter: HeartRateDialDataPresenter,
    private val listener: Listener,
) : BasePresenter<HeartRateDialSession>() {

    interface Listener {
        fun onStart()
        fun onStop()
        fun onDataView(dataViewKey: DataViewKey)
    }

    companion object {
        fun create(
            sessionAction: SessionAction,
            viewDataAdapterFactory: Mapper,
            heartRateDialProvider: HeartRateDialSource,
            listener: Listener,
        ): FitnessScene {
            // Index i runs from 0 to 7. Each index becomes its own Fitness-mode session id, and
            // that id picks the field's view data from the mapper.
            val dataContainers = (0..7).map { i ->
                val sessionId = SessionIds.toSessionId(i, SessionIds.SessionMode.Fitness)
                DataPresenter(sessionId, viewDataAdapterFactory.map(sessionId),
                    object : DataPresenter.DataPresenterListener {
                        override fun onDataViewSelected(dataViewKey: DataViewKey) {
                            // A data field's selection goes straight to the scene's listener.
                            listener.onDataView(dataViewKey)
                        }
                    })
            }
            return FitnessScene(sessionAction, dataContainers, HeartRateDialDataPresenter(heartRateDialProvider), listener)
        }
    }

    override fun onStart() {
        super.onStart()
        // Children start after super.onStart and stop before super.onStop, so the scene's own
        // lifecycle encloses theirs.
        dataContainers.forEach { it.onStart() }
        heartRateDialPresenter.onStart()
        disposables += view.whenAvailable(HeartRateDialSession::pauseClicks).subscribe { listener.onStop() }
        disposables += view.whenAvailable(HeartRateDialSession::confirmStopClicks).subscribe { listener.onStart() }
    }

    override fun onStop() {
        dataContainers.forEach { it.onStop() }
        heartRateDialPresenter.onStop()
        super.onStop()
    }

    override fun bindView(v: HeartRateDialSession) {
        super.bindView(v)
        v.setSessionAction(sessionAction)
        // zip pairs the i-th presenter with the i-th view container and stops at the shorter list.
        // With fewer than eight containers, the extra presenters stay unbound.
        for ((presenter, container) in dataContainers.zip(v.dataContainers)) presenter.bindView(container)
        heartRateDialPresenter.bindView(v.heartRateDialContainer)
    }

    override fun unbindView(v: HeartRateDialSession) {
        // Unbinding uses the same zip as bindView and runs before the base class unbinds.
        for ((presenter, container) in dataContainers.zip(v.dataContainers)) presenter.unbindView(container)
        heartRateDialPresenter.unbindView(v.heartRateDialContainer)
        super.unbindView(v)
    }
}
