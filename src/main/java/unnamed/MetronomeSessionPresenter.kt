/*
 * Drives a metronome session screen by passing lifecycle and view binding on to eight focus data
 * presenters and one metronome presenter. It also turns the view's pause and confirm-stop clicks
 * into listener calls. The companion's create builds the child presenters, and bindView pairs each
 * child with the view's matching container. onStart starts the children and subscribes to the
 * clicks. onStop and unbindView undo these steps, handling the children before the base class.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

/**
 * Presenter of a [MetronomeSessionView] that drives its data containers and its metronome.
 *
 * @param sessionAction the [SessionAction] to use.
 * @param dataContainers presenters for the data part of the screen.
 * @param metronomeProvider metronome
 */
class MetronomeSessionPresenter private constructor(private val sessionAction: SessionAction,
                        private val dataContainers: List<DataPresenter>,
                        private val metronomeProvider: MetronomeTargetPresenter,
                        private val listener: Listener) : BasePresenter<MetronomeSessionView>() {

    /**
     * Receives the session outcome: pause and confirmed stop come from view clicks, and data view
     * selections come from any child data presenter.
     */
    interface Listener {
        fun onSessionFinished()
        fun onSessionPaused()
        fun onDataViewSelected(dataViewKey: DataViewKey)
    }

    companion object {
        /**
         * Creates a presenter with eight focus data containers, each forwarding its
         * selection to [listener].
         */
        fun create(sessionAction: SessionAction,
                   viewDataAdapterFactory: Mapper,
                   metronomeStrokeRateProvider: MetronomeSource,
                   listener: Listener): MetronomeSessionPresenter {
            val dataContainers = mutableListOf<DataPresenter>()
            // Indices 0 to 7 give eight containers, each with its own focus-mode session id that
            // also selects its adapter from the mapper.
            for (i in 0..7) {
                val sessionId = SessionIds.toSessionId(i, SessionIds.SessionMode.Focus)
                dataContainers.add(DataPresenter(sessionId, viewDataAdapterFactory.map(sessionId),
                        object : DataPresenter.DataPresenterListener {
                            override fun onDataViewSelected(dataViewKey: DataViewKey) {
                                listener.onDataViewSelected(dataViewKey)
                            }
                        }))
            }
            return MetronomeSessionPresenter(sessionAction,
                    dataContainers,
                    MetronomeTargetPresenter(metronomeStrokeRateProvider),
                    listener)
        }
    }

    /**
     * Children stop before the base class, the reverse of the order in onStart.
     */
    override fun onStop() {
        dataContainers.forEach { presenter -> presenter.onStop() }
        metronomeProvider.onStop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        dataContainers.forEach { presenter -> presenter.onStart() }
        metronomeProvider.onStart()
        disposables += view.whenAvailable(MetronomeSessionView::getPauseClicks)
                .subscribe(::onPauseClicked)
        disposables += view.whenAvailable(MetronomeSessionView::getConfirmStopClicks)
                .subscribe(::onConfirmStopClicked)
    }

    override fun bindView(v: MetronomeSessionView) {
        super.bindView(v)
        v.setSessionAction(sessionAction)
        // zip stops at the shorter list, so with fewer than eight view containers the extra
        // presenters stay unbound, and extra view containers get no presenter.
        for ((presenter, container) in dataContainers.zip(v.dataContainers)) {
            presenter.bindView(container)
        }
        // With no metronome container on the view, the metronome presenter is left unbound, and
        // unbindView skips it the same way.
        v.metronomeContainer?.let { metronomeProvider.bindView(it) }
    }

    override fun unbindView(v: MetronomeSessionView) {
        for ((presenter, container) in dataContainers.zip(v.dataContainers)) {
            presenter.unbindView(container)
        }
        v.metronomeContainer?.let { metronomeProvider.unbindView(it) }
        super.unbindView(v)
    }

    private fun onPauseClicked(@Suppress("UNUSED_PARAMETER") clicked: Unit) {
        listener.onSessionPaused()
    }

    private fun onConfirmStopClicked(@Suppress("UNUSED_PARAMETER") clicked: Unit) {
        listener.onSessionFinished()
    }
}
