/*
 * Runs an active workout screen, made up of a dial presenter and eight data presenters, which it
 * creates, starts, stops and binds in step with its own lifecycle. Pause and confirm-stop clicks
 * from the view become SessionListener calls. Data-view selections from any child are forwarded to
 * the same listener. Instances come only from Factory.create, which builds the children.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

/**
 * The constructor is private, so callers must go through Factory.create.
 */
class SessionScene private constructor(
    private val sessionAction: SessionAction,
    private val dataPresenters: List<DataPresenter>,
    private val dialPresenter: MainDataPresenter,
    private val listener: SessionListener
) : BasePresenter<SessionScreen>(), PipScene {

    interface SessionListener {
        fun onSessionFinished()

        fun onSessionPaused()

        fun onDataViewSelected(dataViewKey: DataViewKey)
    }

    /**
     * Children are created before super.onCreate, whereas onStart runs super first and onStop runs
     * it last.
     */
    override fun onCreate() {
        dataPresenters.forEach { it.onCreate() }
        dialPresenter.onCreate()
        super.onCreate()
    }

    override fun onStart() {
        super.onStart()

        dataPresenters.forEach { it.onStart() }
        dialPresenter.onStart()

        disposables += view.whenAvailable { it.pauseClicks }
            .subscribe { listener.onSessionPaused() }

        disposables += view.whenAvailable { it.confirmStopClicks }
            .subscribe { listener.onSessionFinished() }
    }

    override fun onStop() {
        dataPresenters.forEach { it.onStop() }
        dialPresenter.onStop()
        super.onStop()
    }

    override fun bindView(v: SessionScreen) {
        super.bindView(v)

        v.setSessionAction(sessionAction)

        // Throws IllegalStateException if the view offers more containers than there are
        // presenters. Fewer containers is allowed: with 8 presenters and 6 containers, presenters
        // 6 and 7 stay unbound.
        check(v.dataContainers.size <= dataPresenters.size) { "There are more data containers available than presenters assigned: ${v.dataContainers.size} vs ${dataPresenters.size}" }

        // With no sessionData view, the dial presenter is left unbound.
        v.sessionData?.let {
            dialPresenter.bindView(it)
        }

        // zip stops at the shorter list, pairing presenter i with container i.
        dataPresenters.zip(v.dataContainers).forEach { (dataPresenter, container) ->
            dataPresenter.bindView(container)
        }
    }

    /**
     * Children let go of their views before super.unbindView, the reverse of bindView.
     */
    override fun unbindView(v: SessionScreen) {
        v.sessionData?.let {
            dialPresenter.unbindView(it)
        }
        dataPresenters.zip(v.dataContainers).forEach { (dataPresenter, container) ->
            dataPresenter.unbindView(container)
        }

        super.unbindView(v)
    }

    companion object Factory {

        fun create(
            sessionAction: SessionAction,
            dialViewDataProvider: DialViewDataProvider,
            mainDataProvider: UserDataSource,
            viewDataAdapterFactory: ViewDataAdapterFactory,
            listener: SessionListener
        ): SessionScene = SessionScene(
            sessionAction,
            dataPresenters = (0..7).map { index ->
                val dataId = SessionIds.toSessionId(index, SessionIds.SessionMode.Default)
                DataPresenter(dataId,
                    viewDataAdapterFactory.create(dataId),
                    object : DataPresenter.DataPresenterListener {
                        override fun onDataViewSelected(dataViewKey: DataViewKey) {
                            listener.onDataViewSelected(dataViewKey)
                        }
                    })
            },
            dialPresenter = MainDataPresenter(dialViewDataProvider, mainDataProvider),
            listener = listener
        )
    }
}
