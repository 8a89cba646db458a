/*
 * Bundles eight DataPresenter instances and a FinishEventController behind one presenter, passing
 * every lifecycle call and view bind to each. The factory builds presenters for keys 0 to 7 and
 * routes their selections and finish events to one Listener. bindView pairs presenters with the
 * view's data containers in order, and unbindView undoes those pairs.
 */
package unnamed

import android.view.ViewGroup

class HlsPlayerAdapter private constructor(val hlsUrl: HlsUrl, private val presenters: List<DataPresenter>, val finishController: FinishEventController) : BasePresenter<DataContainersView>(), SceneViewFactory2 {

    companion object Factory {
        fun create(hlsUrl: HlsUrl, viewDataAdapterFactory: ViewDataAdapterFactory, finishEventProvider: FinishEventSource2, listener: Listener): HlsPlayerAdapter {
            // One presenter per key 0 through 7, each with a Default-mode session id, so views
            // with more than eight data containers fail the check in bindView.
            val presenters = (0..7).map { key ->
                val sessionId = SessionIds.toSessionId(key, SessionIds.SessionMode.Default)
                DataPresenter(
                    sessionId,
                    viewDataAdapterFactory.create(sessionId),
                    object : DataPresenter.DataPresenterListener {
                        override fun onDataViewSelected(dataViewKey: DataViewKey) {
                            listener.onDataViewKey(dataViewKey)
                        }
                    }
                )
            }
            return HlsPlayerAdapter(hlsUrl, presenters,
                FinishEventController(finishEventProvider, object : FinishEventController.FinishEventListener {
                    override fun onFinish() {
                        listener.onFinish()
                    }
                })
            )
        }
    }

    interface Listener {
        fun onDataViewKey(dataViewKey: DataViewKey)
        fun onFinish()
    }


    /**
     * Children pause before super, the reverse of onStart, where super runs first.
     */
    override fun onPause() {
        finishController.onPause()
        for (presenter in presenters) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        finishController.onStart()
        for (presenter in presenters) {
            presenter.onStart()
        }
    }

    override fun onStop() {
        finishController.onStop()
        for (presenter in presenters) {
            presenter.onStop()
        }
        super.onStop()
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
        return SceneryVideoViewHolder(parent.inflateView(R.layout.scenery_video))
    }

    override fun bindView(v: DataContainersView) {
        super.bindView(v)
        v.setFilter(hlsUrl)
        // Throws IllegalStateException when containers outnumber presenters. Fewer containers are
        // fine: with 5 containers, zip binds presenters 0 to 4 and leaves 5 to 7 unbound.
        check(v.dataContainers.size <= presenters.size) { "There are more data containers available than presenters assigned: " + v.dataContainers.size + " vs " + presenters.size }

        finishController.bind(v.viewState)
        for ( (presenter, dataView) in presenters.zip(v.dataContainers)) {
            presenter.bindView(dataView)
        }
    }
    override fun unbindView(v: DataContainersView) {

        finishController.unbind(v.viewState)
        // Zipping the same containers again unbinds the pairs that bindView made, as long as
        // dataContainers is unchanged.
        for ( (presenter, dataView) in presenters.zip(v.dataContainers)) {
            presenter.unbindView(dataView)
        }

        super.unbindView(v)
    }
}
